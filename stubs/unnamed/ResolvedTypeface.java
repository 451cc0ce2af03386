// Stands in for Compose's TypefaceResult: a resolved typeface, which may still change while fonts load.
package unnamed;

public interface ResolvedTypeface extends ValueHolder {
}
