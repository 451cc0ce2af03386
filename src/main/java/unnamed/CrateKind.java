package unnamed;

/** The crates screen's tabs: the user's own crates, or the genre bins. */
public enum CrateKind {
    Mine, Genres
}
