// Stands in for Compose's FontFamily: a typeface family by its platform name.
package unnamed;

public final class TokenFamily {
    public final String name;

    public TokenFamily(String name) {
        this.name = name;
    }
}
