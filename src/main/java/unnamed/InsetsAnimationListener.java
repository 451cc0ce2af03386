/*
 * Animates a view's window-inset changes by comparing each new set of insets against the last set
 * it kept. The constructor seeds lastInsets with a copy of the root insets, made by a builder
 * chosen by platform version. Each onApplyWindowInsets call either just records the new insets,
 * or, when some inset types moved in one direction, builds animation parameters, start and end
 * bounds and a ValueAnimator, then defers the start to a pre-draw listener. Every exit passes the
 * insets on through the same tag check.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import dev.crate.app.R;

import java.util.Objects;

/**
 * A wrapper around the insets callback which supports animations
 */
public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {

    /**
     * The wrapped callback
     */
    public final InsetsHolder callback;

    /**
     * The insets we received last
     */
    public WindowInsetsCompat lastInsets;

    /**
     * lastInsets stays null when the root insets are unavailable, and the first dispatch then
     * retries the lookup before it can animate.
     */
    public InsetsAnimationListener(View view, InsetsHolder callback) {
        this.callback = callback;
        // The value is unused; the read only touches the class
        int ignored = ViewSupport.marker;
        var rootInsets = ViewInsetsHelper.getRootInsets(view);
        WindowInsetsCompat copy;
        if (rootInsets != null) {
            // Copy the insets with the builder matching the platform version
            int sdk = Build.VERSION.SDK_INT;
            // Each branch takes the highest builder whose minimum level the device meets: SDK 33
            // falls through to the API 31 builder, and anything below 29 uses the legacy builder.
            copy = (sdk >= 36 ? new InsetsBuilderApi36(rootInsets)
                : sdk >= 35 ? new InsetsBuilderApi35(rootInsets)
                : sdk >= 34 ? new InsetsBuilderApi34(rootInsets)
                : sdk >= 31 ? new InsetsBuilderApi31(rootInsets)
                : sdk >= 30 ? new InsetsBuilderApi30(rootInsets)
                : sdk >= 29 ? new InsetsBuilderApi29(rootInsets)
                : new InsetsBuilderLegacy(rootInsets)).build();
        } else {
            copy = null;
        }
        lastInsets = copy;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (!view.isLaidOut()) {
            // The view is not laid out yet: only remember these insets, without animating
            lastInsets = WindowInsetsCompat.toCompat(insets, view);
            // The view applies the insets itself only when no view tag is stored under
            // tag_on_apply_window_listener; otherwise the insets come back untouched. The same
            // check ends every path of this method.
            return view.getTag(R.id.tag_on_apply_window_listener) == null ?
                view.onApplyWindowInsets(insets) :
                insets;
        }
        var newInsets = WindowInsetsCompat.toCompat(insets, view);
        var state = newInsets.impl;
        var previousInsets = lastInsets;
        // A listener built while root insets were missing gets a second chance here to find a
        // baseline.
        if (previousInsets == null) {
            // The value is unused; the read only touches the class
            int ignored = ViewSupport.marker;
            lastInsets = previousInsets = ViewInsetsHelper.getRootInsets(view);
        }
        // With still no baseline there is nothing to compare against, so the new insets become the
        // baseline and no animation is built.
        if (previousInsets == null) {
            lastInsets = newInsets;
            return view.getTag(R.id.tag_on_apply_window_listener) == null ?
                view.onApplyWindowInsets(insets) :
                insets;
        }
        var runner = InsetsAnimationHelper.getInsetsHolder(view);
        if (runner != null) {
            var runnerState = (WindowInsetsCompat) runner.dispatchedInsets;
            // Unlike the other exits, this early return leaves lastInsets unchanged.
            if (Objects.equals(runnerState, newInsets)) {
                // These insets were already dispatched to the holder
                return view.getTag(R.id.tag_on_apply_window_listener) == null ?
                    view.onApplyWindowInsets(insets) :
                    insets;
            }
        }
        int[] shrunkBuffer = new int[1];
        int[] grownBuffer = new int[1];
        // Tests ten single-bit type masks, 1, 2, 4 up to 512, one at a time.
        for (int type = 1; type <= 512; type <<= 1) {
            var latestInsets = state.getInsets(type);
            var oldInsets = previousInsets.impl.getInsets(type);
            // shrunk is true when any side of this type increased, and grown is true when any side
            // decreased.
            var shrunk = latestInsets.left > oldInsets.left ||
                latestInsets.top > oldInsets.top ||
                latestInsets.right > oldInsets.right ||
                latestInsets.bottom > oldInsets.bottom;
            var grown = latestInsets.left < oldInsets.left ||
                latestInsets.top < oldInsets.top ||
                latestInsets.right < oldInsets.right ||
                latestInsets.bottom < oldInsets.bottom;
            // A type only counts when its sides moved in one direction
            if ((shrunk != grown)) {
                // Example: a type whose bottom goes from 0 to 800 with other sides fixed sets only
                // shrunk, so its bit goes into shrunkBuffer. If its left increased while its top
                // decreased, both flags are true and the type is skipped.
                if (shrunk) {
                    shrunkBuffer[0] = shrunkBuffer[0] | type;
                } else {
                    grownBuffer[0] = grownBuffer[0] | type;
                }
            }
        }
        var shrunk = shrunkBuffer[0];
        var grown = grownBuffer[0];
        var changedTypes = shrunk | grown;
        if (changedTypes == 0) {
            // No type changed in a single direction, so nothing is animated
            lastInsets = newInsets;
            return view.getTag(R.id.tag_on_apply_window_listener) == null ?
                view.onApplyWindowInsets(insets) :
                insets;
        }
        previousInsets = lastInsets;
        // Checked in order, so bit 8 in either mask wins over the 0x207 mask (bits 1, 2, 4 and
        // 512). A change only in other bits leaves the interpolator null.
        Interpolator interpolator = (shrunk & 8) != 0 ? InsetsAnimationHelper.IME_SHOW_INTERPOLATOR
            : (grown & 8) != 0 ? InsetsAnimationHelper.IME_HIDE_INTERPOLATOR
            : (shrunk & 0x207) != 0 ? InsetsAnimationHelper.INSETS_SHOW_INTERPOLATOR
            : (grown & 0x207) != 0 ? InsetsAnimationHelper.INSETS_HIDE_INTERPOLATOR
            : null;
        // Any change that includes bit 8 runs for 160 ms; all other changes run for 250 ms.
        var params = new InsetsAnimationParams(
            changedTypes,
            interpolator,
            (changedTypes & 8) != 0 ? 160L : 250L
        );
        params.impl.setFraction(0F);
        var animation = ValueAnimator
            .ofFloat(0F, 1F)
            .setDuration(params.impl.getDurationMillis());
        var newTypeInsets = state.getInsets(changedTypes);
        var oldTypeInsets = previousInsets.impl.getInsets(changedTypes);
        // Per-side min and max keep start at or below end whichever way the insets moved: a bottom
        // going from 800 to 0 still gives start 0 and end 800.
        var startInsets = SideInsets.of(
            Math.min(newTypeInsets.left, oldTypeInsets.left),
            Math.min(newTypeInsets.top, oldTypeInsets.top),
            Math.min(newTypeInsets.right, oldTypeInsets.right),
            Math.min(newTypeInsets.bottom, oldTypeInsets.bottom)
        );
        var endInsets = SideInsets.of(
            Math.max(newTypeInsets.left, oldTypeInsets.left),
            Math.max(newTypeInsets.top, oldTypeInsets.top),
            Math.max(newTypeInsets.right, oldTypeInsets.right),
            Math.max(newTypeInsets.bottom, oldTypeInsets.bottom)
        );
        var bounds = new InsetsBounds(startInsets, endInsets, (byte) 15);
        // The start is dispatched with the target insets before the animator's listeners are
        // attached. The animator does not run until the pre-draw listener fires.
        InsetsAnimationHelper.dispatchStart(view, params, newInsets, false);
        animation.addUpdateListener(new InsetsUpdateListener(
            params,
            newInsets,
            previousInsets,
            changedTypes,
            view
        ));
        animation.addListener(new AnimationEndListener(params, view));
        var finalRunner = new InsetsAnimationRunner(
            view,
            params,
            bounds,
            animation
        );
        // The animation is started from a pre-draw listener
        var preDrawListener = new PreDrawAttachListener(view, finalRunner);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        view.addOnAttachStateChangeListener(preDrawListener);
        // Stored now rather than when the animation ends, so the next dispatch is compared against
        // the target values, not the values the animation is passing through.
        lastInsets = newInsets;
        return view.getTag(R.id.tag_on_apply_window_listener) == null ?
            view.onApplyWindowInsets(insets) :
            insets;
    }
}
