/*
 * Carries the parameters for one text node. create copies them into a fresh StyledTextNode. update
 * writes each changed parameter onto a node that already exists, then refreshes its layout cache
 * and invalidates semantics, measurement or drawing to match what changed. Data fields are
 * compared by equality and callbacks by identity, both in update and in equals and hashCode.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose's text element of an annotated string. create copies every field into a new
 * StyledTextNode, and update diffs them against an existing node.
 */
public final class StyledTextElement extends NodeElement {
    /**
     * update checks this value's plain string and its spans separately, because only a change to
     * the string clears the node's substitution.
     */
    public final StyledText text;
    public final TextStyleSpec textStyle;
    public final FontResolver fontFamilyResolver;
    public final Function1 onTextLayout;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int overflow;
    public final List placeholders;
    public final Function1 onPlaceholderLayout;
    public final Function1 onShowTranslation;

    public StyledTextElement(StyledText text, TextStyleSpec textStyle, FontResolver fontFamilyResolver, Function1 onTextLayout,
                             int maxLines, boolean softWrap, int minLines, int overflow, List placeholders,
                             Function1 onPlaceholderLayout, Function1 onShowTranslation) {
        this.text = text;
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflow = overflow;
        this.placeholders = placeholders;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.onShowTranslation = onShowTranslation;
    }

    @Override
    public final SuspendNode create() {
        // Fields are assigned by reference, and node fields not listed here keep their initial
        // values.
        StyledTextNode node = new StyledTextNode();
        node.text = this.text;
        node.textStyle = this.textStyle;
        node.fontFamilyResolver = this.fontFamilyResolver;
        node.onTextLayout = this.onTextLayout;
        node.maxLines = this.maxLines;
        node.softWrap = this.softWrap;
        node.minLines = this.minLines;
        node.overflow = this.overflow;
        node.placeholders = this.placeholders;
        node.onPlaceholderLayout = this.onPlaceholderLayout;
        node.onShowTranslation = this.onShowTranslation;
        return node;
    }

    @Override
    public final void update(SuspendNode suspendNode) {
        boolean callbacksChanged;
        StyledTextNode node = (StyledTextNode) suspendNode;
        TextStyleSpec oldStyle = node.textStyle;
        // Starts at 1 so that a changed onShowTranslation alone still triggers the layout-cache
        // update and the invalidations below.
        int callbacksUpdated = 1;
        // Identity is checked first, so the same style instance gives false without calling
        // hasSameDraw. Otherwise both styles and the old style's spanStyle must be non-null.
        boolean drawChanged = this.textStyle != oldStyle && !this.textStyle.spanStyle.hasSameDraw(oldStyle.spanStyle);
        boolean textEqual = Intrinsics.areEqual(node.text.text, this.text.text);
        // For example, the same string with different spans makes textChanged true while textEqual
        // stays true, so the node takes the new text but keeps its substitution.
        boolean textChanged = (textEqual && Intrinsics.areEqual(node.text.spans, this.text.spans)) ? false : true;
        if (textChanged) {
            node.text = this.text;
        }
        if (!textEqual) {
            node.substitution = null;
        }
        TextStyleSpec newStyle = this.textStyle;
        // This must be computed before the next line overwrites node.textStyle, or it would
        // compare the new style with itself.
        boolean layoutChanged = !node.textStyle.hasSameLayout(newStyle);
        node.textStyle = newStyle;
        // areEqual accepts nulls, so going from null to an empty list counts as a change.
        if (!Intrinsics.areEqual(node.placeholders, this.placeholders)) {
            node.placeholders = this.placeholders;
            layoutChanged = true;
        }
        int newOverflow = this.overflow;
        if (node.overflow != newOverflow) {
            node.overflow = newOverflow;
            layoutChanged = true;
        }
        int newMinLines = this.minLines;
        if (node.minLines != newMinLines) {
            node.minLines = newMinLines;
            layoutChanged = true;
        }
        boolean newSoftWrap = this.softWrap;
        if (node.softWrap != newSoftWrap) {
            node.softWrap = newSoftWrap;
            layoutChanged = true;
        }
        if (!Intrinsics.areEqual(node.fontFamilyResolver, this.fontFamilyResolver)) {
            node.fontFamilyResolver = this.fontFamilyResolver;
            layoutChanged = true;
        }
        int newMaxLines = this.maxLines;
        if (node.maxLines != newMaxLines) {
            node.maxLines = newMaxLines;
            layoutChanged = true;
        }
        Function1 newOnTextLayout = this.onTextLayout;
        // Unlike the data fields, callbacks are compared with !=, so a newly created lambda with
        // the same behaviour still counts as changed.
        if (node.onTextLayout != newOnTextLayout) {
            node.onTextLayout = newOnTextLayout;
            callbacksChanged = true;
        } else {
            callbacksChanged = false;
        }
        Function1 newOnPlaceholderLayout = this.onPlaceholderLayout;
        if (node.onPlaceholderLayout != newOnPlaceholderLayout) {
            node.onPlaceholderLayout = newOnPlaceholderLayout;
            callbacksChanged = true;
        }
        Function1 newOnShowTranslation = this.onShowTranslation;
        if (node.onShowTranslation != newOnShowTranslation) {
            node.onShowTranslation = newOnShowTranslation;
        } else {
            // Reached only when onShowTranslation is unchanged. The flag then reflects the two
            // layout callbacks. A translation callback change keeps it at 1. All callbacks are
            // compared by identity.
            callbacksUpdated = callbacksChanged ? 1 : 0;
        }
        // The cache receives the node's fields after all the assignments above, so it always sees
        // the full current configuration and not just the changed parts.
        if (textChanged || layoutChanged || callbacksUpdated != 0) {
            node.layoutCache().update(node.text, node.textStyle, node.fontFamilyResolver, node.maxLines, node.softWrap, node.minLines, node.overflow, node.placeholders);
        }
        // A node that is not attached gets its fields and cache updated but no invalidations.
        if (node.attached) {
            // A draw-only style change affects semantics only when a semantics layout has already
            // been computed.
            if (textChanged || (drawChanged && node.semanticsLayout != null)) {
                SemanticsInvalidation.invalidateSemantics(node);
            }
            if (textChanged || layoutChanged || callbacksUpdated != 0) {
                MeasureInvalidation.invalidateMeasurement(node);
                DrawInvalidation.invalidateDraw(node);
            }
            // A draw-only change, such as a colour, redraws without remeasuring. If layout also
            // changed, draw has already been invalidated above.
            if (drawChanged) {
                DrawInvalidation.invalidateDraw(node);
            }
        }
    }

    /**
     * Fields are compared the same way update compares them, so equal elements would produce no
     * change on the node.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyledTextElement)) {
            return false;
        }
        StyledTextElement other = (StyledTextElement) obj;
        // Callbacks use ==, so two elements built with different lambda instances are never equal,
        // even if their data matches.
        return Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.textStyle, other.textStyle) && Intrinsics.areEqual(this.placeholders, other.placeholders) && Intrinsics.areEqual(this.fontFamilyResolver, other.fontFamilyResolver) && this.onTextLayout == other.onTextLayout && this.onShowTranslation == other.onShowTranslation && this.maxLines == other.maxLines && this.softWrap == other.softWrap && this.minLines == other.minLines && this.overflow == other.overflow && this.onPlaceholderLayout == other.onPlaceholderLayout;
    }

    @Override
    public final int hashCode() {
        // text and fontFamilyResolver are dereferenced directly, so both must be non-null here. The
        // callbacks and placeholders may be null.
        int hash = this.text.hashCode() * 31;
        int styleHash = HashUtils.hashObject(this.textStyle, hash, 31);
        int resolverHash = (this.fontFamilyResolver.hashCode() + styleHash) * 31;
        Function1 textLayout = this.onTextLayout;
        int layoutHash = (resolverHash + (textLayout != null ? textLayout.hashCode() : 0)) * 31;
        // Each step multiplies by 31 before adding the next field, so swapping maxLines and
        // minLines changes the hash.
        int linesHash = ((HashUtils.hashBoolean(HashUtils.hashInt(this.maxLines, layoutHash, 31), 31, this.softWrap) + this.minLines) * 31 + this.overflow) * 31;
        List placeholderList = this.placeholders;
        int placeholdersHash = (linesHash + (placeholderList != null ? placeholderList.hashCode() : 0)) * 31;
        Function1 placeholderLayout = this.onPlaceholderLayout;
        // 29791 is 31 × 31 × 31, so the accumulated hash is multiplied by 31 three times here
        // before the translation callback's hash is added.
        int placeholderLayoutHash = (placeholdersHash + (placeholderLayout != null ? placeholderLayout.hashCode() : 0)) * 29791;
        Function1 translationCallback = this.onShowTranslation;
        return placeholderLayoutHash + (translationCallback != null ? translationCallback.hashCode() : 0);
    }
}
