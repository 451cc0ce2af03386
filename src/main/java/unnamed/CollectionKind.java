package unnamed;

/**
 * What a browsed collection is, told by its browse id.
 */
public enum CollectionKind {
    PLAYLIST,
    ALBUM,
    ARTIST
}
