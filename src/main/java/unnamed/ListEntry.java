package unnamed;

// Three values that ValueConverter kinds 18 to 20 pick one of; nothing else names it yet.
public final class ListEntry {
    public Object first;
    public Object second;
    public Object third;
}
