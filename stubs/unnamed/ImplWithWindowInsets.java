// Stands in for core's WindowInsetsCompat impls over platform insets, which answer every read.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public class ImplWithWindowInsets extends InsetsState {
    public final WindowInsets insets;

    public ImplWithWindowInsets(WindowInsetsCompat host, WindowInsets insets) {
        super(host);
        this.insets = insets;
    }

    public ImplWithWindowInsets(WindowInsetsCompat host, ImplWithWindowInsets other) {
        this(host, new WindowInsets(other.insets));
    }

    /**
     * The type mask goes to the platform unchanged; core first maps its compat types to platform
     * types.
     */
    @Override
    public Insets getInsets(int typeMask) {
        return insets.getInsets(typeMask);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImplWithWindowInsets && insets.equals(((ImplWithWindowInsets) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
