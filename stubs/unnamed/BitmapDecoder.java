// Stands in for two media3 pieces merged by kind: 0 DataSourceBitmapLoader (made from a context,
// with the largest side it decodes); 11 the loader wrapper that caps artwork at maxSize.
package unnamed;

import android.content.Context;

public final class BitmapDecoder implements ImageLoader {
    public final Object source;
    public int maxSize;
    public final byte kind;

    public BitmapDecoder(Context context) {
        this(context, Integer.MAX_VALUE, (byte) 0);
    }

    public BitmapDecoder(Object source, int maxSize, byte kind) {
        this.source = source;
        this.maxSize = maxSize;
        this.kind = kind;
    }
}
