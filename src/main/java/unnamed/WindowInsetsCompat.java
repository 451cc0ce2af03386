/*
 * Version-aware wrapper around platform window insets that delegates to an InsetsState
 * implementation chosen by SDK level. One constructor wraps platform WindowInsets in the newest
 * implementation for the running SDK, and another copies an existing wrapper into a matching
 * implementation. toCompat also fills in root-view details when the view is attached, and equality
 * and hashing delegate to the implementation.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED;
    public final InsetsState impl;

    static {
        // CONSUMED is chosen once, when the class loads: the API 34 constant, else the API 30 one,
        // else the base one.
        CONSUMED = Build.VERSION.SDK_INT >= 34 ? Impl34.CONSUMED : (Build.VERSION.SDK_INT >= 30 ? Impl30.CONSUMED : InsetsState.CONSUMED);
    }

    public WindowInsetsCompat(WindowInsetsCompat other) {
        if (other != null) {
            InsetsState source = other.impl;
            // Branches are tried newest first, and each needs both the SDK level and the source's
            // class to match. The first match copies the source, and anything left over falls back
            // to a plain InsetsState.
            if (Build.VERSION.SDK_INT >= 35 && source instanceof Impl35) {
                this.impl = new Impl35(this, (Impl35) source);
            } else if (Build.VERSION.SDK_INT >= 34 && source instanceof Impl34) {
                this.impl = new Impl34(this, (Impl34) source);
            } else if (Build.VERSION.SDK_INT >= 31 && source instanceof Impl31) {
                this.impl = new Impl31(this, (Impl31) source);
            } else if (Build.VERSION.SDK_INT >= 30 && source instanceof Impl30) {
                this.impl = new Impl30(this, (Impl30) source);
            } else if (Build.VERSION.SDK_INT >= 29 && source instanceof Impl29) {
                this.impl = new Impl29(this, (Impl29) source);
            } else if (Build.VERSION.SDK_INT >= 28 && source instanceof Impl28) {
                this.impl = new Impl28(this, (Impl28) source);
            } else if (source instanceof ImplLegacy) {
                this.impl = new ImplLegacy(this, (ImplLegacy) source);
            } else if (source instanceof ImplWithWindowInsets) {
                this.impl = new ImplWithWindowInsets(this, (ImplWithWindowInsets) source);
            } else {
                this.impl = new InsetsState(this);
            }
            // onCopy is called on the source with the new wrapper, after the copy's impl has been
            // set.
            source.onCopy(this);
            return;
        }
        // A null source yields an empty base InsetsState.
        this.impl = new InsetsState(this);
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new Impl35(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new Impl34(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            this.impl = new Impl31(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new Impl30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new Impl29(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new Impl28(this, windowInsets);
        } else {
            this.impl = new ImplLegacy(this, windowInsets);
        }
    }

    /**
     * Shrinks each side by the given amount with a floor of 0, and returns the same Insets object
     * when nothing changes. For example, left 10 minus 15 gives 0, and subtracting all zeros
     * returns the input.
     */
    public static Insets subtract(Insets insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
            return insets;
        }
        return Insets.of(newLeft, newTop, newRight, newBottom);
    }

    public static WindowInsetsCompat toCompat(WindowInsets insets, View view) {
        // requireNonNull throws for null insets, while view may be null.
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(insets));
        // Root insets, root view bounds and system UI visibility are filled in only for an
        // attached view; otherwise the wrapper carries just the raw insets.
        if (view != null && view.isAttachedToWindow()) {
            int flags = ViewSupport.marker;
            WindowInsetsCompat rootInsets = ViewInsetsHelper.getRootInsets(view);
            InsetsState impl = windowInsetsCompat.impl;
            impl.setRootInsets(rootInsets);
            View rootView = view.getRootView();
            impl.copyRootViewBounds(rootView);
            impl.attachRootView(rootView);
            impl.refresh();
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) object;
        return Objects.equals(this.impl, windowInsetsCompat.impl);
    }

    @Override
    public final int hashCode() {
        InsetsState impl = this.impl;
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }

    /**
     * Returns the platform insets only when the implementation keeps them, so a plain InsetsState
     * yields null.
     */
    public final WindowInsets toWindowInsets() {
        InsetsState object = this.impl;
        if (object instanceof ImplWithWindowInsets) {
            return ((ImplWithWindowInsets) object).insets;
        }
        return null;
    }
}
