// Stands in for core's WindowInsetsCompat.Builder for Android API 30.
package unnamed;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    public InsetsBuilderApi30(WindowInsetsCompat source) {
        super(source);
    }
}
