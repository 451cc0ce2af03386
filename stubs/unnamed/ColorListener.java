// Stands in for a listener of BackgroundColorState's colour.
package unnamed;

public interface ColorListener {
    void onColorChanged(int color);
}
