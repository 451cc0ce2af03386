package unnamed;

// What ValueConverter's default kind accepts (always true); nothing else names it yet.
public final class Entry {
}
