// Stands in for Compose's ShaderBrushSpan: the brush and the size it is drawn at, of which its shader is made.
package unnamed;

import android.graphics.Shader;

public final class ShaderBrushState {
    public MutableValue size;
    public Brush brush;

    /** Compose's ShaderBrush: a shader for a size. */
    public interface Brush {
        Shader createShader(long size);
    }
}
