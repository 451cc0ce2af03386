package unnamed;

import android.content.Context;

/**
 * Takes the now-playing sheet's colour from a track's artwork (SuspendWorker's loadCover and
 * extractPalette), through the image loader of this context.
 */
public final class ArtworkColorLoader {
    public final Context context;

    public ArtworkColorLoader(Context context) {
        this.context = context;
    }
}
