// Stands in for material3's Typography.
package unnamed;

public final class TypeScale extends TextStyles {
    public TextStyleSpec captionStyle;
    public TextStyleSpec titleStyle;
    // Buttons' and labels' text.
    public TextStyleSpec label;

    public TypeScale(TextStyleSpec captionStyle, TextStyleSpec titleStyle) {
        this.captionStyle = captionStyle;
        this.titleStyle = titleStyle;
    }
}
