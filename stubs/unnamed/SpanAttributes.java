// Stands in for Compose's SpanStyle as the span step reads it: its font attributes, each null where unset.
package unnamed;

public final class SpanAttributes {
    public final FontFamilyRef fontFamily;
    public final WeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final SynthesisValue fontSynthesis;

    public SpanAttributes(FontFamilyRef fontFamily, WeightValue fontWeight, FontStyleValue fontStyle, SynthesisValue fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }

    /** SpanStyle.hasSameNonLayoutAttributes: this holds font attributes only, which all affect layout, so no drawing differs. */
    public boolean hasSameDraw(SpanAttributes other) {
        return true;
    }
}
