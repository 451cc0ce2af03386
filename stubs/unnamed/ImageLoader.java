// Stands in for media3's BitmapLoader; the session keeps it for its artwork.
package unnamed;

public interface ImageLoader {
}
