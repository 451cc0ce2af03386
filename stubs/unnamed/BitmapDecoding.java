// Stands in for media3's BitmapUtil.decode: decodes, halving the size until no side passes the limit.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

/**
 * This stub ignores EXIF orientation, whereas media3's BitmapUtil.decode rotates the decoded
 * bitmap to match it.
 */
public final class BitmapDecoding {
    private BitmapDecoding() {
    }

    public static Bitmap decode(byte[] data, int length, int maxDimension) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, length, options);
        int sample = 1;
        while (options.outWidth / sample > maxDimension || options.outHeight / sample > maxDimension) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (bitmap == null) {
            throw new IOException("Could not decode image data");
        }
        return bitmap;
    }
}
