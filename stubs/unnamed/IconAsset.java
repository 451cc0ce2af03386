// Stands in for Compose's Painter of an icon: its name, which a button shows beside the placeholder art.
package unnamed;

public final class IconAsset {
    public final String name;

    public IconAsset(String name) {
        this.name = name;
    }
}
