// Stands in for core's WindowInsetsCompat.Builder for Android API 34.
package unnamed;

public class InsetsBuilderApi34 extends InsetsBuilderApi31 {
    public InsetsBuilderApi34(WindowInsetsCompat source) {
        super(source);
    }
}
