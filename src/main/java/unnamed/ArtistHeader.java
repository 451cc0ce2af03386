package unnamed;

/** The top of an artist's page: the artist's name and picture url (null without one). */
public final class ArtistHeader {
    public final String name;
    public final String image;

    public ArtistHeader(String name, String image) {
        this.name = name;
        this.image = image;
    }
}
