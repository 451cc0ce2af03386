// Stands in for material3's TypefaceTokens family: the plain sans-serif the type scale uses.
package unnamed;

public final class TokenFamilies {
    private TokenFamilies() {
    }

    public static final TokenFamily standard = new TokenFamily("sans-serif");
}
