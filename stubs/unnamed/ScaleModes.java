// Stands in for Compose's ContentScale; the image views keep their own scaling here.
package unnamed;

public final class ScaleModes {
    private ScaleModes() {
    }

    public static final Object crop = "Crop";
}
