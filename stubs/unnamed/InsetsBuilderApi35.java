// Stands in for core's WindowInsetsCompat.Builder for Android API 35.
package unnamed;

public class InsetsBuilderApi35 extends InsetsBuilderApi34 {
    public InsetsBuilderApi35(WindowInsetsCompat source) {
        super(source);
    }
}
