package unnamed;

// A size with its fallback for a non-positive preference (ValueConverter kind 26).
public final class SizeSpec {
    public int preferred;
    public int fallback;
}
