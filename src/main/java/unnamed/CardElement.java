package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A node element for a card. create copies every field into a new CardNode, and update diffs them
 * against an existing node.
 */
public final class CardElement extends NodeElement {
    public final RichText params;
    public final TextStyleSpec textStyle;
    public final CardShape shape;
    public final ValueCallback leadingIcon;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int overflow;
    public final List sections;
    public final ValueCallback trailingIcon;
    public final ValueCallback action;

    public CardElement(RichText params, TextStyleSpec textStyle, CardShape shape, ValueCallback leadingIcon,
                       int maxLines, boolean softWrap, int minLines, int overflow, List sections,
                       ValueCallback trailingIcon, ValueCallback action) {
        this.params = params;
        this.textStyle = textStyle;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflow = overflow;
        this.sections = sections;
        this.trailingIcon = trailingIcon;
        this.action = action;
    }

    @Override
    public final SuspendNode create() {
        CardNode node = new CardNode();
        node.params = this.params;
        node.textStyle = this.textStyle;
        node.shape = this.shape;
        node.leadingIcon = this.leadingIcon;
        node.maxLines = this.maxLines;
        node.softWrap = this.softWrap;
        node.minLines = this.minLines;
        node.overflow = this.overflow;
        node.sections = this.sections;
        node.trailingIcon = this.trailingIcon;
        node.action = this.action;
        return node;
    }

    @Override
    public final void update(SuspendNode suspendNode) {
        boolean callbacksChanged;
        CardNode node = (CardNode) suspendNode;
        TextStyleSpec oldStyle = node.textStyle;
        int callbacksUpdated = 1;
        // A draw change needs both a different style instance and different draw attributes.
        boolean drawChanged = this.textStyle != oldStyle && !this.textStyle.spanStyle.hasSameDraw(oldStyle.spanStyle);
        boolean textEqual = Intrinsics.areEqual(node.params.text, this.params.text);
        // The text counts as changed if either the raw text or the spans differ.
        boolean textChanged = (textEqual && Intrinsics.areEqual(node.params.spans, this.params.spans)) ? false : true;
        if (textChanged) {
            node.params = this.params;
        }
        // The substitution is dropped only when the raw text differs, not when only the spans
        // differ.
        if (!textEqual) {
            node.substitution = null;
        }
        TextStyleSpec newStyle = this.textStyle;
        // This must be computed against the old style before the style is overwritten on the next
        // line.
        boolean layoutChanged = !node.textStyle.hasSameLayout(newStyle);
        node.textStyle = newStyle;
        if (!Intrinsics.areEqual(node.sections, this.sections)) {
            node.sections = this.sections;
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
        if (!Intrinsics.areEqual(node.shape, this.shape)) {
            node.shape = this.shape;
            layoutChanged = true;
        }
        int newMaxLines = this.maxLines;
        if (node.maxLines != newMaxLines) {
            node.maxLines = newMaxLines;
            layoutChanged = true;
        }
        ValueCallback newLeading = this.leadingIcon;
        if (node.leadingIcon != newLeading) {
            node.leadingIcon = newLeading;
            callbacksChanged = true;
        } else {
            callbacksChanged = false;
        }
        ValueCallback newTrailing = this.trailingIcon;
        if (node.trailingIcon != newTrailing) {
            node.trailingIcon = newTrailing;
            callbacksChanged = true;
        }
        ValueCallback newAction = this.action;
        if (node.action != newAction) {
            node.action = newAction;
        } else {
            // Reached only when action is unchanged. The flag then reflects the leading and
            // trailing icons. An action change keeps it at 1. All callbacks are compared by
            // identity.
            callbacksUpdated = callbacksChanged ? 1 : 0;
        }
        if (textChanged || layoutChanged || callbacksUpdated != 0) {
            // The cache is rebuilt from the node's now-updated fields.
            node.layoutCache().update(node.params, node.textStyle, node.shape, node.maxLines, node.softWrap, node.minLines, node.overflow, node.sections);
        }
        // Detached nodes only take the new values. No invalidation is sent.
        if (node.attached) {
            // A draw-only change affects semantics only if a semantics layout already exists.
            if (textChanged || (drawChanged && node.semanticsLayout != null)) {
                SemanticsInvalidation.invalidateSemantics(node);
            }
            if (textChanged || layoutChanged || callbacksUpdated != 0) {
                MeasureInvalidation.invalidateMeasurement(node);
                ActionHelper.invalidateDraw(node);
            }
            if (drawChanged) {
                ActionHelper.invalidateDraw(node);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardElement)) {
            return false;
        }
        CardElement cardElement = (CardElement) obj;
        // Callbacks compare by identity and everything else by value, so a new lambda instance
        // makes two elements unequal.
        return Intrinsics.areEqual(this.params, cardElement.params) && Intrinsics.areEqual(this.textStyle, cardElement.textStyle) && Intrinsics.areEqual(this.sections, cardElement.sections) && Intrinsics.areEqual(this.shape, cardElement.shape) && this.leadingIcon == cardElement.leadingIcon && this.action == cardElement.action && this.maxLines == cardElement.maxLines && this.softWrap == cardElement.softWrap && this.minLines == cardElement.minLines && this.overflow == cardElement.overflow && this.trailingIcon == cardElement.trailingIcon;
    }

    @Override
    public final int hashCode() {
        // params and shape are dereferenced directly, so both must be non-null here. The callbacks
        // and sections may be null.
        int hash = this.params.hashCode() * 31;
        int styleHash = HashUtils.hashObject(this.textStyle, hash, 31);
        int shapeHash = (this.shape.hashCode() + styleHash) * 31;
        ValueCallback leading = this.leadingIcon;
        int leadingHash = (shapeHash + (leading != null ? leading.hashCode() : 0)) * 31;
        int linesHash = ((HashUtils.hashBoolean(HashUtils.hashInt(this.maxLines, leadingHash, 31), 31, this.softWrap) + this.minLines) * 31 + this.overflow) * 31;
        List sectionList = this.sections;
        int sectionsHash = (linesHash + (sectionList != null ? sectionList.hashCode() : 0)) * 31;
        ValueCallback trailing = this.trailingIcon;
        // 29791 = 31 × 31 × 31.
        int trailingHash = (sectionsHash + (trailing != null ? trailing.hashCode() : 0)) * 29791;
        ValueCallback actionCallback = this.action;
        return trailingHash + (actionCallback != null ? actionCallback.hashCode() : 0);
    }
}
