package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The charts, collections and artist pages the screens load through the InnerTube client (TaskRunner
 * kind 19 and the default kind, artistPage).
 */
public final class MusicRepository {
    public final YtMusicClient client;

    public MusicRepository(YtMusicClient client) {
        this.client = client;
    }

    /** An artist's page by its channel url: the header's name and picture, its songs, its albums and singles. */
    public ArtistPage artistPage(Artist artist) throws IOException, AuthException {
        Map body = new LinkedHashMap();
        body.put("browseId", JsonElementKt.JsonPrimitive(StringUtils2.substringAfterLast(artist.url, '/', artist.url)));
        JsonElement page = client.callEndpoint("browse", new JsonObject(body), RequestContext.empty);
        JsonObject header = ResponseParser.objectAt(page, "header", "musicImmersiveHeaderRenderer");
        String name = ResponseParser.runsText(ResponseParser.objectAt(header, "title"));
        return new ArtistPage(artist, new ArtistHeader(name == null ? artist.name : name, header == null ? null : ResponseParser.thumbnailUrl(header)),
                ResponseParser.tracks(page), ResponseParser.playlists(page));
    }
}
