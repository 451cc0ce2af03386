// Stands in for Compose's FontFamily, handed to the resolver as it is (no member is read here).
package unnamed;

public final class FontFamilyRef {
}
