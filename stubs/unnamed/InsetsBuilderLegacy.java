// Stands in for core's WindowInsetsCompat.Builder before Android 10: builds a copy of the insets it
// starts from (the subclasses are the builders of later versions, which do the same here).
package unnamed;

public class InsetsBuilderLegacy {
    public final WindowInsetsCompat source;

    public InsetsBuilderLegacy(WindowInsetsCompat source) {
        this.source = source;
    }

    public final WindowInsetsCompat build() {
        return new WindowInsetsCompat(source);
    }
}
