// Stands in for compose ui-text's AndroidParagraphIntrinsics as its span step reads it: the font resolver, and the typefaces resolved so far.
package unnamed;

public final class TextPaintState {
    public final Object resolver;
    // Keeps each pending resolution reachable while its typeface is in use.
    public TypefaceLink typefaceChain;

    public TextPaintState(FontResolver resolver) {
        this.resolver = resolver;
    }
}
