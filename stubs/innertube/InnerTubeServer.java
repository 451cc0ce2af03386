// Stands in for YouTube Music's servers (InnerTube API, web-player page, stream bytes, thumbnails) on loopback.
package innertube;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import loopback.LoopbackServer;

/**
 * Answers what the app asks of InnerTube from the catalogue file: every response is built from
 * the request (browse id or continuation token, cookie and SAPISIDHASH, query, Range).
 */
public final class InnerTubeServer extends LoopbackServer {
    public static final String PAGE_TYPE = "browseEndpointContextSupportedConfigs";
    public static final int STREAM_LENGTH = 64 * 1024;
    public final JsonObject catalogue;
    public final Map<String, JsonObject> tracks = new HashMap<>();
    public final Map<String, JsonObject> playlists = new HashMap<>();
    public final int pageSize;
    /** The version the web-player page carries (the catalogue's, until a test changes it). */
    public volatile String clientVersion;
    /** The client version of the last InnerTube request. */
    public volatile String lastClientVersion;

    private InnerTubeServer(Path cataloguePath, int port) throws IOException {
        super(port);
        catalogue = (JsonObject) Json.Default.parseToJsonElement(Files.readString(cataloguePath));
        for (JsonElement t : (JsonArray) catalogue.get("tracks")) tracks.put(str(t, "id"), (JsonObject) t);
        for (JsonElement p : (JsonArray) catalogue.get("playlists")) playlists.put(str(p, "id"), (JsonObject) p);
        pageSize = Integer.parseInt(str(catalogue, "pageSize"));
        clientVersion = str(catalogue, "clientVersion");
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port. */
    public static InnerTubeServer start(Path cataloguePath) throws IOException {
        return start(cataloguePath, 0);
    }

    /** Starts a server on the given port, where a test brings a stopped one back up for the app. */
    public static InnerTubeServer start(Path cataloguePath, int port) throws IOException {
        InnerTubeServer s = new InnerTubeServer(cataloguePath, port);
        s.server.start();
        return s;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.equals("/")) {
                // The page here is only a script that sets the client version and language through
                // ytcfg.set. YouTube Music's own page is the whole web player.
                send(ex, 200, "text/html", ("<html><script>ytcfg.set({\"INNERTUBE_CLIENT_VERSION\":\""
                        + clientVersion + "\",\"hl\":\"en\"});</script></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/videoplayback")) {
                stream(ex, query.get("id"));
            } else if (path.startsWith("/youtubei/v1/") && ex.getRequestMethod().equals("POST")) {
                JsonObject body = (JsonObject) Json.Default.parseToJsonElement(
                        new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (str(body, "context", "client", "clientName") == null) {
                    send(ex, 400, "application/json", "{\"error\":\"missing context\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                lastClientVersion = str(body, "context", "client", "clientVersion");
                Object reply = api(path.substring("/youtubei/v1/".length()), body, query, auth(ex));
                if (reply instanceof Integer) {
                    send(ex, (Integer) reply, "application/json", ("{\"error\":{\"code\":" + reply + "}}").getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.endsWith(".jpg") || path.contains("=s")) {
                // Any path ending in .jpg or containing =s gets a drawn image, sent as PNG even
                // under a .jpg name. YouTube's image hosts serve the stored picture instead.
                send(ex, 200, "image/png", art(path));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Signed in (TRUE), signed out (FALSE) or a cookie the account does not know (null). */
    private Boolean auth(HttpExchange ex) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        String sapisid = null;
        for (String part : (cookie == null ? "" : cookie).split(";")) {
            String p = part.trim();
            if (p.startsWith("SAPISID=") || p.startsWith("__Secure-3PAPISID=")) {
                sapisid = p.substring(p.indexOf('=') + 1);
                break;
            }
        }
        if (sapisid == null) return Boolean.FALSE;
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        if (!sapisid.equals(str(catalogue, "account", "sapisid")) || authorization == null
                || !authorization.startsWith("SAPISIDHASH ")) return null;
        String[] tsHash = authorization.substring(12).split("_", 2);
        String origin = ex.getRequestHeaders().getFirst("Origin");
        return tsHash.length == 2 && tsHash[1].equals(sha1(tsHash[0] + " " + sapisid + " " + origin)) ? Boolean.TRUE : null;
    }

    /** The JSON reply for an endpoint, or the HTTP status when there is none. */
    private Object api(String endpoint, JsonObject body, Map<String, String> query, Boolean auth) {
        if (auth == null) return 401;
        if (endpoint.equals("account/account_menu")) {
            List<Object> sections = new ArrayList<>();
            sections.add(obj("multiPageMenuSectionRenderer", obj("items", List.of())));
            Map<String, Object> popup = new LinkedHashMap<>();
            if (auth) {
                JsonObject account = (JsonObject) catalogue.get("account");
                popup.put("header", obj("activeAccountHeaderRenderer", obj(
                        "accountName", text(str(account, "name")),
                        "email", text(str(account, "email")),
                        "channelHandle", text(str(account, "handle")),
                        "accountPhoto", obj("thumbnails", List.of(obj("url", str(account, "avatar"), "width", 88, "height", 88))))));
            }
            popup.put("sections", sections);
            return obj("actions", List.of(obj("openPopupAction", obj("popup", obj("multiPageMenuRenderer", toJson(popup))))));
        }
        if (endpoint.equals("search")) return search(str(body, "query"), str(body, "params"));
        if (endpoint.equals("player")) {
            JsonObject t = tracks.get(str(body, "videoId"));
            if (t == null) return obj("playabilityStatus", obj("status", "ERROR", "reason", "Video unavailable"));
            String id = str(t, "id");
            int seconds = 0;
            for (String part : str(t, "length").split(":")) seconds = seconds * 60 + Integer.parseInt(part);
            return obj("playabilityStatus", obj("status", "OK"),
                    "videoDetails", obj("videoId", id, "title", str(t, "title"), "author", str(t, "artist"), "lengthSeconds", String.valueOf(seconds)),
                    "streamingData", obj("adaptiveFormats", List.of(format(id, 251, "audio/webm; codecs=\"opus\"", 160000),
                            format(id, 140, "audio/mp4; codecs=\"mp4a.40.2\"", 128000), format(id, 249, "audio/webm; codecs=\"opus\"", 50000))));
        }
        // Only account/account_menu, search, player and browse are answered here. Every other
        // InnerTube endpoint gets 404.
        if (!endpoint.equals("browse")) return 404;
        if ("FEmusic_charts".equals(str(body, "browseId"))) return charts(body);
        // A continuation comes in the body, or in the query as ctoken and continuation with type=next.
        String token = str(body, "continuation");
        if (token == null && "next".equals(query.get("type")) && query.get("ctoken") != null
                && query.get("ctoken").equals(query.get("continuation"))) {
            token = query.get("ctoken");
        }
        // Tokens here are the browse id and the next offset joined by @, and the server reads them
        // back. For example, VLPLroadsongs01@2 asks for that playlist from its third item on.
        // YouTube's continuation tokens are opaque encoded strings.
        String browseId = token != null ? token.substring(0, token.lastIndexOf('@')) : str(body, "browseId");
        int offset = token != null ? Integer.parseInt(token.substring(token.lastIndexOf('@') + 1)) : 0;
        if (browseId == null) return 400;
        List<Object> items = new ArrayList<>();
        String shelf;
        if (browseId.equals("FEmusic_liked_playlists")) {
            if (!auth) return 401;
            for (JsonElement id : (JsonArray) catalogue.get("liked")) items.add(card(playlists.get(((JsonPrimitive) id).getContent())));
            shelf = "gridRenderer";
        } else if (browseId.startsWith("VL") && playlists.containsKey(browseId.substring(2))) {
            JsonObject playlist = playlists.get(browseId.substring(2));
            if (str(playlist, "id").equals("LM") && !auth) return 401;
            for (JsonElement id : (JsonArray) playlist.get("tracks")) items.add(trackItem(tracks.get(((JsonPrimitive) id).getContent())));
            shelf = "musicPlaylistShelfRenderer";
        } else if (browseId.startsWith("MPRE")) {
            // An album: the catalogue's tracks on it.
            for (JsonElement t : (JsonArray) catalogue.get("tracks")) {
                if (browseId.equals(str(t, "albumId"))) items.add(trackItem((JsonObject) t));
            }
            if (items.isEmpty()) return 404;
            shelf = "musicShelfRenderer";
        } else if (browseId.startsWith("UC") && token == null) {
            JsonObject artist = artist(browseId);
            return artist == null ? (Object) 404 : artist;
        } else {
            return 404;
        }
        if (offset > items.size()) return 400;
        return page(browseId, shelf, items, offset, token != null);
    }

    /**
     * One page of a list. Pages alternate the two continuation forms: after an even page a
     * continuationCommand token, after an odd one nextContinuationData.
     */
    private JsonObject page(String browseId, String shelfName, List<Object> items, int offset, boolean continuation) {
        int end = Math.min(items.size(), offset + pageSize);
        List<Object> contents = new ArrayList<>(items.subList(offset, end));
        Map<String, Object> shelf = new LinkedHashMap<>();
        shelf.put(shelfName.equals("gridRenderer") ? "items" : "contents", contents);
        if (end < items.size()) {
            String next = browseId + "@" + end;
            if ((offset / pageSize) % 2 == 0) {
                contents.add(obj("continuationItemRenderer", obj("continuationEndpoint",
                        obj("continuationCommand", obj("token", next, "request", "CONTINUATION_REQUEST_TYPE_BROWSE")))));
            } else {
                shelf.put("continuations", List.of(obj("nextContinuationData", obj("continuation", next))));
            }
        }
        if (continuation) return obj("continuationContents", obj(shelfName.replace("Renderer", "Continuation"), toJson(shelf)));
        return obj("contents", obj("singleColumnBrowseResultsRenderer", obj("tabs", List.of(obj("tabRenderer", obj("content",
                obj("sectionListRenderer", obj("contents", List.of(obj(shelfName, toJson(shelf)))))))))));
    }

    /**
     * The charts of the country in formData's selectedValues (the global ones for a code the
     * catalogue lacks): the country menu, whose items carry the code in a protobuf entity key,
     * a shelf of the country's playlists and one of its artists.
     */
    private JsonObject charts(JsonObject body) {
        JsonElement selected = at(body, "formData", "selectedValues");
        String code = selected instanceof JsonArray && !((JsonArray) selected).isEmpty()
                ? ((JsonPrimitive) ((JsonArray) selected).get(0)).getContent() : "ZZ";
        JsonArray countries = (JsonArray) catalogue.get("charts");
        JsonObject chart = (JsonObject) countries.get(0);
        List<Object> menu = new ArrayList<>();
        for (JsonElement c : countries) {
            if (str(c, "code").equals(code)) chart = (JsonObject) c;
            byte[] kind = "FEmusic_charts".getBytes(StandardCharsets.UTF_8);
            byte[] key = new byte[kind.length + 6];
            key[0] = 0x0a;
            key[1] = (byte) kind.length;
            System.arraycopy(kind, 0, key, 2, kind.length);
            key[kind.length + 2] = 0x12;
            key[kind.length + 3] = 2;
            System.arraycopy(str(c, "code").getBytes(StandardCharsets.UTF_8), 0, key, kind.length + 4, 2);
            menu.add(obj("musicMultiSelectMenuItemRenderer", obj("title", text(str(c, "name")),
                    "formItemEntityKey", URLEncoder.encode(Base64.getEncoder().encodeToString(key), StandardCharsets.UTF_8))));
        }
        List<Object> cards = new ArrayList<>();
        for (JsonElement id : (JsonArray) chart.get("playlists")) cards.add(card(playlists.get(((JsonPrimitive) id).getContent())));
        List<Object> artists = new ArrayList<>();
        for (JsonElement id : (JsonArray) chart.get("artists")) {
            JsonObject t = tracks.get(((JsonPrimitive) id).getContent());
            artists.add(obj("musicResponsiveListItemRenderer", obj(
                    "navigationEndpoint", ((JsonObject) link("", str(t, "artistId"), "MUSIC_PAGE_TYPE_ARTIST")).get("navigationEndpoint"),
                    "thumbnail", thumbnails("//yt3.ggpht.com/" + str(t, "artistId")),
                    "flexColumns", List.of(column(List.of(obj("text", str(t, "artist"))))))));
        }
        return obj("header", obj("musicMultiSelectMenuRenderer", obj("options", menu)),
                "contents", obj("singleColumnBrowseResultsRenderer", obj("tabs", List.of(obj("tabRenderer", obj("content",
                obj("sectionListRenderer", obj("contents", List.of(shelf("Top playlists", cards), shelf("Top artists", artists))))))))));
    }

    /**
     * An artist's page: a header with the artist's name and picture, a shelf of its songs and one of
     * its albums; null for an artist the catalogue lacks.
     */
    private JsonObject artist(String artistId) {
        List<Object> songs = new ArrayList<>();
        List<Object> albums = new ArrayList<>();
        Map<String, Boolean> seen = new HashMap<>();
        String name = null;
        for (JsonElement t : (JsonArray) catalogue.get("tracks")) {
            if (!artistId.equals(str(t, "artistId"))) continue;
            name = str(t, "artist");
            songs.add(trackItem((JsonObject) t));
            if (seen.put(str(t, "albumId"), true) == null) {
                albums.add(obj("musicTwoRowItemRenderer", obj("title", text(str(t, "album")), "subtitle", text("Album"),
                        "navigationEndpoint", obj("browseEndpoint", obj("browseId", str(t, "albumId"))),
                        "thumbnailRenderer", thumbnails("https://i.ytimg.com/vi/" + str(t, "id")))));
            }
        }
        if (name == null) return null;
        return obj("header", obj("musicImmersiveHeaderRenderer", obj("title", text(name), "thumbnail", thumbnails("https://yt3.ggpht.com/" + artistId))),
                "contents", obj("singleColumnBrowseResultsRenderer", obj("tabs", List.of(obj("tabRenderer", obj("content",
                obj("sectionListRenderer", obj("contents", List.of(obj("musicShelfRenderer", obj("title", text("Songs"), "contents", songs)),
                        shelf("Albums & singles", albums))))))))));
    }

    /**
     * The results whose names hold the query: songs by title or artist (or the genre it names), albums,
     * artists and playlists by name, each kind once, in a shelf of its own. The params name one kind (the extractor's
     * filter, music_songs ...); without them every kind comes.
     */
    private JsonObject search(String query, String params) {
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT);
        Map<String, List<Object>> kinds = new LinkedHashMap<>();
        for (String kind : List.of("songs", "albums", "artists", "playlists")) kinds.put(kind, new ArrayList<>());
        Map<String, Boolean> seen = new HashMap<>();
        for (JsonElement t : (JsonArray) catalogue.get("tracks")) {
            String id = str(t, "id"), album = str(t, "albumId"), artist = str(t, "artistId");
            if (str(t, "title").toLowerCase(Locale.ROOT).contains(q) || str(t, "artist").toLowerCase(Locale.ROOT).contains(q)
                    || q.equals(str(t, "genre"))) {
                kinds.get("songs").add(trackItem((JsonObject) t));
            }
            if (str(t, "album").toLowerCase(Locale.ROOT).contains(q) && seen.put(album, true) == null) {
                kinds.get("albums").add(result(album, str(t, "album"), List.of(obj("text", "Album \u2013 "),
                        link(str(t, "artist"), artist, "MUSIC_PAGE_TYPE_ARTIST")), "https://i.ytimg.com/vi/" + id));
            }
            if (str(t, "artist").toLowerCase(Locale.ROOT).contains(q) && seen.put(artist, true) == null) {
                kinds.get("artists").add(result(artist, str(t, "artist"), List.of(obj("text", "Artist")), "https://yt3.ggpht.com/" + artist));
            }
        }
        for (JsonElement p : (JsonArray) catalogue.get("playlists")) {
            if (str(p, "title").toLowerCase(Locale.ROOT).contains(q)) {
                kinds.get("playlists").add(result("VL" + str(p, "id"), str(p, "title"), List.of(obj("text", str(p, "owner")),
                        obj("text", " \u2022 " + ((JsonArray) ((JsonObject) p).get("tracks")).size() + " songs")), "https://i.ytimg.com/pl/" + str(p, "id")));
            }
        }
        List<Object> shelves = new ArrayList<>();
        kinds.forEach((kind, items) -> {
            // params is compared as plain text, such as music_songs, and a missing params gives
            // every shelf. YouTube's own search params are encoded filter strings.
            if (params == null || params.equals("music_" + kind)) {
                shelves.add(obj("musicShelfRenderer", obj("title", text(kind.substring(0, 1).toUpperCase(Locale.ROOT) + kind.substring(1)), "contents", items)));
            }
        });
        return obj("contents", obj("tabbedSearchResultsRenderer", obj("tabs", List.of(obj("tabRenderer", obj("content",
                obj("sectionListRenderer", obj("contents", shelves))))))));
    }

    /** A search result that opens a browse page: an album, artist or playlist. */
    private static JsonObject result(String browseId, String name, List<Object> subtitle, String thumbnails) {
        return obj("musicResponsiveListItemRenderer", obj(
                "navigationEndpoint", obj("browseEndpoint", obj("browseId", browseId)),
                "thumbnail", thumbnails(thumbnails),
                "flexColumns", List.of(column(List.of(obj("text", name))), column(subtitle))));
    }

    private static JsonObject shelf(String title, List<Object> contents) {
        return obj("musicCarouselShelfRenderer", obj("header", obj("musicCarouselShelfBasicHeaderRenderer",
                obj("title", text(title))), "contents", contents));
    }

    /** One audio format of a track; its url is served by stream(). */
    private static JsonObject format(String id, int itag, String mimeType, int bitrate) {
        // Every format of every track reports the same 64 KiB length and a direct url served by
        // stream(). On YouTube, sizes differ by track and by format.
        return obj("itag", itag, "mimeType", mimeType, "bitrate", bitrate, "contentLength", String.valueOf(STREAM_LENGTH),
                "url", "https://rr1---sn-crate.googlevideo.com/videoplayback?id=" + id + "&itag=" + itag);
    }

    private JsonObject card(JsonObject playlist) {
        String id = str(playlist, "id");
        return obj("musicTwoRowItemRenderer", obj(
                "title", text(str(playlist, "title")),
                "subtitle", text("Playlist \u2022 " + str(playlist, "owner") + " \u2022 " + ((JsonArray) playlist.get("tracks")).size() + " songs"),
                "navigationEndpoint", obj("browseEndpoint", obj("browseId", "VL" + id)),
                "thumbnailRenderer", thumbnails("https://i.ytimg.com/pl/" + id)));
    }

    private JsonObject trackItem(JsonObject t) {
        String id = str(t, "id");
        return obj("musicResponsiveListItemRenderer", obj(
                "playlistItemData", obj("videoId", id),
                "thumbnail", thumbnails("https://i.ytimg.com/vi/" + id),
                "flexColumns", List.of(
                        column(List.of(obj("text", str(t, "title"), "navigationEndpoint", obj("watchEndpoint", obj("videoId", id))))),
                        column(List.of(link(str(t, "artist"), str(t, "artistId"), "MUSIC_PAGE_TYPE_ARTIST"), obj("text", " \u2022 "),
                                link(str(t, "album"), str(t, "albumId"), "MUSIC_PAGE_TYPE_ALBUM")))),
                "fixedColumns", List.of(obj("musicResponsiveListItemFixedColumnRenderer", obj("text", text(str(t, "length")))))));
    }

    private static JsonObject column(List<Object> runs) {
        return obj("musicResponsiveListItemFlexColumnRenderer", obj("text", obj("runs", runs)));
    }

    private static JsonObject link(String text, String browseId, String pageType) {
        return obj("text", text, "navigationEndpoint", obj("browseEndpoint", obj("browseId", browseId,
                PAGE_TYPE, obj("browseEndpointContextMusicConfig", obj("pageType", pageType)))));
    }

    private static JsonObject thumbnails(String base) {
        return obj("musicThumbnailRenderer", obj("thumbnail", obj("thumbnails", List.of(
                obj("url", base + "/w60.jpg", "width", 60, "height", 60),
                obj("url", base + "/w226.jpg", "width", 226, "height", 226)))));
    }

    /**
     * The art of a thumbnail URL (YouTube's image hosts): a top-to-bottom shading of one hue made from
     * what the picture is of (the path before its size), at the size the URL names.
     */
    static byte[] art(String path) throws IOException {
        int cut = path.contains("=s") ? path.indexOf("=s") : path.lastIndexOf('/');
        String name = path.substring(cut + 1);
        int width = name.startsWith("sd") ? 640 : name.startsWith("hq") ? 480 : Integer.parseInt(name.replaceAll("\\D", ""));
        int height = name.startsWith("sd") ? 480 : name.startsWith("hq") ? 360 : width;
        // The hash is spread over the colour wheel, so that ids a letter apart look apart.
        float hue = ((path.substring(0, cut).hashCode() * 0x9E3779B1) >>> 16) / 65536f;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            int rgb = Color.HSBtoRGB(hue, 0.75f, 0.9f - 0.5f * y / height);
            for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** A track's bytes, made from its id; a Range asks for part of them (206). */
    private void stream(HttpExchange ex, String id) throws IOException {
        if (id == null || !tracks.containsKey(id)) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        byte[] all = new byte[STREAM_LENGTH];
        // The bytes follow a fixed pattern from the track id, the same on every request. They are
        // not audio in the format's mimeType.
        for (int i = 0; i < all.length; i++) all[i] = (byte) (i * 31 + id.hashCode());
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null) {
            send(ex, 200, "audio/webm", all);
            return;
        }
        String[] ends = range.substring("bytes=".length()).split("-", -1);
        int from = Integer.parseInt(ends[0]);
        // Only from-to and from- ranges are read. The end is clamped to the last byte, so
        // bytes=65000-70000 returns bytes 65000 to 65535.
        int to = ends[1].isEmpty() ? all.length - 1 : Math.min(all.length - 1, Integer.parseInt(ends[1]));
        if (from >= all.length || from > to) {
            ex.getResponseHeaders().add("Content-Range", "bytes */" + all.length);
            send(ex, 416, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        byte[] part = new byte[to - from + 1];
        System.arraycopy(all, from, part, 0, part.length);
        send(ex, 206, "audio/webm", part);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonElement node, String... path) {
        node = at(node, path);
        return node instanceof JsonPrimitive ? ((JsonPrimitive) node).getContent() : null;
    }

    private static JsonElement at(JsonElement node, String... path) {
        for (String key : path) {
            if (!(node instanceof JsonObject)) return null;
            node = ((JsonObject) node).get(key);
        }
        return node;
    }

    private static JsonObject text(String text) {
        return obj("runs", List.of(obj("text", text)));
    }

    private static JsonObject obj(Object... keysAndValues) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], toJson(keysAndValues[i + 1]));
        return new JsonObject(map);
    }

    @SuppressWarnings("unchecked")
    private static JsonElement toJson(Object value) {
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Number) return JsonElementKt.JsonPrimitive((Number) value);
        if (value instanceof String) return JsonElementKt.JsonPrimitive((String) value);
        if (value instanceof Map) {
            Map<String, JsonElement> map = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> map.put(k, toJson(v)));
            return new JsonObject(map);
        }
        List<JsonElement> list = new ArrayList<>();
        for (Object item : (List<Object>) value) list.add(toJson(item));
        return new JsonArray(list);
    }
}
