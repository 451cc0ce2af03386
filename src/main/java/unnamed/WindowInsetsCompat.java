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
        // Uses the newest consumed-insets variant the running SDK supports.
        CONSUMED = Build.VERSION.SDK_INT >= 34 ? Impl34.CONSUMED : (Build.VERSION.SDK_INT >= 30 ? Impl30.CONSUMED : InsetsState.CONSUMED);
    }

    /**
     * Copies using the most specific implementation that both the source has and the device
     * supports, checking newest first. A null source gives an empty base state.
     */
    public WindowInsetsCompat(WindowInsetsCompat windowInsetsCompat) {
        if (windowInsetsCompat != null) {
            InsetsState insetsState2 = windowInsetsCompat.impl;
            if (Build.VERSION.SDK_INT >= 35 && insetsState2 instanceof Impl35) {
                this.impl = new Impl35(this, (Impl35) insetsState2);
            } else if (Build.VERSION.SDK_INT >= 34 && insetsState2 instanceof Impl34) {
                this.impl = new Impl34(this, (Impl34) insetsState2);
            } else if (Build.VERSION.SDK_INT >= 31 && insetsState2 instanceof Impl31) {
                this.impl = new Impl31(this, (Impl31) insetsState2);
            } else if (Build.VERSION.SDK_INT >= 30 && insetsState2 instanceof Impl30) {
                this.impl = new Impl30(this, (Impl30) insetsState2);
            } else if (Build.VERSION.SDK_INT >= 29 && insetsState2 instanceof Impl29) {
                this.impl = new Impl29(this, (Impl29) insetsState2);
            } else if (Build.VERSION.SDK_INT >= 28 && insetsState2 instanceof Impl28) {
                this.impl = new Impl28(this, (Impl28) insetsState2);
            } else if (insetsState2 instanceof ImplLegacy) {
                this.impl = new ImplLegacy(this, (ImplLegacy) insetsState2);
            } else if (insetsState2 instanceof ImplWithWindowInsets) {
                this.impl = new ImplWithWindowInsets(this, (ImplWithWindowInsets) insetsState2);
            } else {
                this.impl = new InsetsState(this);
            }
            // Runs after this.impl is assigned, so the source sees the finished copy.
            insetsState2.onCopy(this);
            return;
        }
        this.impl = new InsetsState(this);
    }

    /**
     * Wraps platform insets in the newest implementation for the running SDK.
     */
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
     * Shrinks each side by the given amount, clamped at zero. For example, left 10 minus 15 gives
     * 0. If nothing changes, the same instance is returned.
     */
    public static Insets subtract(Insets insets, int n, int n2, int n3, int n4) {
        int left = Math.max(0, insets.left - n);
        int top = Math.max(0, insets.top - n2);
        int right = Math.max(0, insets.right - n3);
        int bottom = Math.max(0, insets.bottom - n4);
        if (left == insets.left && top == insets.top && right == insets.right && bottom == insets.bottom) {
            return insets;
        }
        return Insets.of(left, top, right, bottom);
    }

    /**
     * Null insets throw. Root insets and root view data are filled in only for a non-null view
     * attached to a window.
     */
    public static WindowInsetsCompat toCompat(WindowInsets insets, View view) {
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(insets));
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
     * Returns null unless the implementation wraps platform WindowInsets.
     */
    public final WindowInsets toWindowInsets() {
        InsetsState object = this.impl;
        if (object instanceof ImplWithWindowInsets) {
            return ((ImplWithWindowInsets) object).insets;
        }
        return null;
    }
}
