// Stands in for core's WindowInsetsCompat.Builder for Android API 36.
package unnamed;

public class InsetsBuilderApi36 extends InsetsBuilderApi35 {
    public InsetsBuilderApi36(WindowInsetsCompat source) {
        super(source);
    }
}
