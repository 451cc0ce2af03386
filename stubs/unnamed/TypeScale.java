// Stands in for material3's Typography.
package unnamed;

public final class TypeScale {
    public TextStyleSpec captionStyle;
    public TextStyleSpec titleStyle;
}
