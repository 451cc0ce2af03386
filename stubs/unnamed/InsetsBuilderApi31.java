// Stands in for core's WindowInsetsCompat.Builder for Android API 31.
package unnamed;

public class InsetsBuilderApi31 extends InsetsBuilderApi30 {
    public InsetsBuilderApi31(WindowInsetsCompat source) {
        super(source);
    }
}
