// Stands in for two media3 pieces merged by kind: 0 DataSourceBitmapLoader (made from a context; it
// reads artwork through sourceFactory, over the app's HTTP client, and decodes it to at most maxSize
// a side); 11 the loader wrapper that caps artwork at maxSize.
package unnamed;

import android.content.Context;

public final class BitmapDecoder implements ImageLoader {
    public final Object source;
    public int maxSize;
    public final byte kind;
    public DataSourceFactory sourceFactory;

    public BitmapDecoder(Context context) {
        this(context, Integer.MAX_VALUE, (byte) 0);
        sourceFactory = () -> new OkHttpSource(Containers.of(context).networkClient);
    }

    public BitmapDecoder(Object source, int maxSize, byte kind) {
        this.source = source;
        this.maxSize = maxSize;
        this.kind = kind;
    }
}
