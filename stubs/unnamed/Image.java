// Stands in for NewPipe Extractor's Image: one thumbnail of a result (0 for an unknown size).
package unnamed;

public final class Image {
    public final String url;
    public final int height;
    public final int width;

    public Image(String url, int height, int width) {
        this.url = url;
        this.height = height;
        this.width = width;
    }
}
