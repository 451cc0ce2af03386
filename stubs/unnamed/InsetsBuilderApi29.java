// Stands in for core's WindowInsetsCompat.Builder for Android API 29.
package unnamed;

public class InsetsBuilderApi29 extends InsetsBuilderLegacy {
    public InsetsBuilderApi29(WindowInsetsCompat source) {
        super(source);
    }
}
