/*
 * Loads signed-in account data through the YouTube Music client held by a ClientHolder, as a
 * no-argument function whose kind picks the request. Kind 0 reads the account menu into an
 * AccountInfo, and every other kind returns the liked playlists as a filtered list. invoke wraps
 * the checked-exception body.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class AccountLoader implements Function0 {
    /**
     * Fixed at construction. 0 selects the account lookup, and any other value, negative bytes
     * included, selects the playlist listing.
     */
    public final byte kind;
    public final ClientHolder source;

    public AccountLoader(ClientHolder source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The client's IOException and AuthException reach the caller unchanged, as in
        // DispatchFunction.
        try {
            return loadOrThrow();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unwrapped. The
     * return type only lets callers write throw sneakyThrow(...), and the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Object loadOrThrow() throws Exception {
        Object result;

        byte kind = this.kind;
        ClientHolder source = this.source;
        switch (kind) {
            case 0:
                YtMusicClient client = source.client;
                LinkedHashMap map = new LinkedHashMap();
                JsonObject body = new JsonObject(map);
                JsonElement response = client.callEndpoint("account/account_menu", body, RequestContext.empty);
                // The first activeAccountHeaderRenderer found anywhere in the response is used. A
                // missing one, or one that is not an object, counts as signed out.
                Object first = SequencesKt.firstOrNull(ResponseParser.findAll(response, "activeAccountHeaderRenderer"));

                JsonObject header;
                if (first instanceof JsonObject) {
                    header = (JsonObject) first;
                } else {
                    header = null;
                }
                if (header == null) {
                    throw new AuthException("You're not signed in to YouTube Music.", null);
                }

                // A missing account name becomes an empty string, so AccountInfo always gets a
                // non-null name.
                String name = ResponseParser.asString((JsonElement) header.get("accountName"));
                if (name == null) {
                    name = "";
                }

                // The handle prefers channelHandle, then email, and stays null when both are
                // absent.
                String handle = ResponseParser.asString((JsonElement) header.get("channelHandle"));
                if (handle == null) {
                    handle = ResponseParser.asString((JsonElement) header.get("email"));
                }

                // The first thumbnails value under the header supplies its first entry's url. A
                // missing value, a non-array value or an empty array leaves the url null.
                Object thumbnails = SequencesKt.firstOrNull(ResponseParser.findAll(header, "thumbnails"));
                if (!(thumbnails instanceof JsonArray)) {
                    thumbnails = null;
                }
                JsonArray array = (JsonArray) thumbnails;

                JsonElement firstThumbnail;
                if (array != null) {
                    firstThumbnail = (JsonElement) CollectionsKt.firstOrNull(array);
                } else {
                    firstThumbnail = null;
                }

                result = new AccountInfo(name, handle, firstThumbnail != null ? ResponseParser.stringAt(firstThumbnail, "url") : null);
                break;
            default:
                YtMusicClient client2 = source.client;
                ResponseParser parser = ResponseParser.INSTANCE;
                // ResponseParser.playlists is handed to browseAll through the method reference to
                // parse responses. The items are then read as CollectionInfo.
                ArrayList list = client2.browseAll("FEmusic_liked_playlists",
                        new FunctionRef(1, parser, ResponseParser.class, "playlists",
                                "playlists(Lkotlinx/serialization/json/JsonElement;)Ljava/util/List;", 0, (byte) 17));

                // Leave out the auto-generated "LM" and "SE" playlists
                ArrayList filtered = new ArrayList();
                for (Object item : list) {
                    CollectionInfo playlist = (CollectionInfo) item;
                    // A playlist is dropped if its url contains either marker, and the kept items
                    // keep their original order.
                    if (!StringUtils2.contains(playlist.url, "list=LM", false) && !StringUtils2.contains(playlist.url, "list=SE", false)) {
                        filtered.add(item);
                    }
                }
                result = filtered;
                break;
        }

        return result;
    }
}
