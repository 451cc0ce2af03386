// Stands in for Compose's maybeCachedBoxMeasurePolicy as ContentLambda spells it: BoxLayouts.boxPolicy.
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy boxPolicy(String alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }
}
