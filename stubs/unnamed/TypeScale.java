// Stands in for material3's Typography.
package unnamed;

public final class TypeScale {
    public TextStyleSpec captionStyle;
    public TextStyleSpec titleStyle;
    // labelMedium: the small capitals of labels and dialog buttons.
    public TextStyleSpec label = new TextStyleSpec(TextUnits.sp(12), TextUnits.sp(16));

    public TypeScale(TextStyleSpec captionStyle, TextStyleSpec titleStyle) {
        this.captionStyle = captionStyle;
        this.titleStyle = titleStyle;
    }
}
