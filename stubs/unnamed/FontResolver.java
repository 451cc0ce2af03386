// Stands in for Compose's FontFamily.Resolver: a font family, weight, style and synthesis to a typeface.
package unnamed;

public interface FontResolver {
    ResolvedTypeface resolve(FontFamilyRef family, WeightValue weight, int style, int synthesis);
}
