/*
 * Talks to a JSON API over the injected NetworkClient. callEndpoint builds each POST: a context
 * object merged with the caller's body fields, the endpoint URL with prettyPrint=false and any
 * extra query parameters. applyHeaders then adds browser-like headers, the cookie from
 * cookieProvider and, when a SAPISID cookie is present, a SAPISIDHASH Authorization value.
 * browseAll calls callEndpoint page after page, choosing one of two continuation request shapes
 * each time. A 401 or 403 becomes AuthException, other failures IOException, and successful bodies
 * are decoded to a JsonElement by jsonParser.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

// InnerTube client for music.youtube.com; signed-in requests carry the user's cookie.
public final class YtMusicClient {

    public static final MediaType JSON_MEDIA_TYPE;
    public static final Regex CLIENT_VERSION_PATTERN;
    public final NetworkClient httpClient;
    /**
     * Invoked on every request. Returning null sends a fixed fallback cookie and no Authorization
     * header.
     */
    public final Function0 cookieProvider;
    /**
     * Built once per client and reused to decode every response body.
     */
    public final JsonCodec jsonParser = JsonCodecs.create(new DispatchFunction((byte) 7));
    public volatile String clientVersion;

    static {
        JSON_MEDIA_TYPE = MediaType.get("application/json");
        CLIENT_VERSION_PATTERN = new Regex("\"INNERTUBE_CLIENT_VERSION\":\"([^\"]+)\"");
    }

    public YtMusicClient(NetworkClient httpClient, Function0 cookieProvider) {
        // getClass() only forces a NullPointerException for a null httpClient.
        httpClient.getClass();
        this.httpClient = httpClient;
        this.cookieProvider = cookieProvider;
    }

    /**
     * Runs a LoaderCoroutine over cookieProvider in Dispatchers.getIO() and resumes
     * continuation with its result.
     */
    public static Object requestAsync(Function0 cookieProvider, ContinuationImpl continuation) {
        return CoroutineLauncher.runWithContext(Dispatchers.getIO(),
                new LoaderCoroutine(cookieProvider, null, (byte) 0), continuation);
    }

    // Fetches a browse page and follows its continuations, collecting what view extracts from each page
    // (at most 40 pages).
    public final ArrayList browseAll(String browseId, Function1 view) throws IOException, AuthException {
        // The first page is requested with browseId in the body. Each pass then appends what view
        // returns, looks for a next token and, unless none is found or the page limit is reached,
        // requests the next page.
        ArrayList out = new ArrayList();
        Map firstBody = new LinkedHashMap();
        JsonPrimitive idValue = JsonElementKt.JsonPrimitive(browseId);
        firstBody.put("browseId", idValue);
        Map noParams = RequestContext.empty;
        // The first request and continuationCommand follow-ups pass noParams as their extra query
        // parameters.
        JsonElement json = callEndpoint("browse", new JsonObject(firstBody), noParams);
        int pages = 0;
        while (true) {
            CollectionUtils.addAllTo((Iterable) view.invoke(json), out);
            // The first continuationCommand with a non-null token wins. Commands without a token
            // are skipped.
            Iterator commands = ResponseParser.findAll(json, "continuationCommand").iterator();
            String token;
            do {
                if (!commands.hasNext()) {
                    token = null;
                    break;
                }
                token = ResponseParser.stringAt((JsonElement) commands.next(), "token");
            } while (token == null);
            Object next;
            // nextContinuationData is searched only when no continuationCommand token exists, so
            // the command form takes priority.
            if (token != null) {
                next = new ContinuationToken(token);
            } else {
                Iterator nextData = ResponseParser.findAll(json, "nextContinuationData").iterator();
                String continuation;
                do {
                    if (!nextData.hasNext()) {
                        continuation = null;
                        break;
                    }
                    continuation = ResponseParser.stringAt((JsonElement) nextData.next(), "continuation");
                } while (continuation == null);
                next = continuation != null ? new NextContinuationToken(continuation) : null;
            }
            // Worked count: pages is bumped after a page's items are added, so the 40th page is
            // still collected and the loop returns before requesting a 41st.
            if (next == null || ++pages >= 40) {
                return out;
            }
            // A continuationCommand token goes in the JSON body as continuation. A
            // nextContinuationData token instead goes in the query as ctoken and continuation with
            // type=next, sent with an empty body.
            if (next instanceof ContinuationToken) {
                Map continuationBody = new LinkedHashMap();
                JsonPrimitive tokenValue = JsonElementKt.JsonPrimitive(((ContinuationToken) next).token);
                continuationBody.put("continuation", tokenValue);
                json = callEndpoint("browse", new JsonObject(continuationBody), noParams);
            } else if (next instanceof NextContinuationToken) {
                LinkedHashMap emptyBody = new LinkedHashMap();
                JsonObject emptyNode = new JsonObject(emptyBody);
                Pair[] params = new Pair[3];
                String nextToken = ((NextContinuationToken) next).token;
                params[0] = new Pair("ctoken", nextToken);
                params[1] = new Pair("continuation", nextToken);
                params[2] = new Pair("type", "next");
                json = callEndpoint("browse", emptyNode, MapsKt.mapOf(params));
            } else {
                ErrorHandler.noWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * Throws any Throwable through an unchecked generic cast, so checked exceptions such as those
     * from MessageDigest.getInstance escape without a throws clause. The RuntimeException return
     * type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public final void applyHeaders(RequestBuilder req) {
        try {
            req.header("User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:140.0) Gecko/20100101 Firefox/140.0");
            req.header("Origin", "https://music.youtube.com");
            req.header("Referer", "https://music.youtube.com/");
            req.header("X-Origin", "https://music.youtube.com");
            req.header("X-Goog-AuthUser", "0");
            String cookie = (String) this.cookieProvider.invoke();
            // With no cookie the request goes out without sign-in: the fallback Cookie is sent and
            // no hash is built.
            if (cookie == null) {
                req.header("Cookie", "SOCS=CAI");
                return;
            }
            req.header("Cookie", cookie);
            // SAPISIDHASH: SHA-1 of "<ts> <SAPISID> <origin>", built from the first SAPISID or
            // __Secure-3PAPISID cookie in the header.
            long ts = System.currentTimeMillis() / 1000L;
            // Splits on semicolons and trims each part, so "a=1; SAPISID=x" yields "a=1" and
            // "SAPISID=x".
            Iterable parts = StringUtils2.split(cookie, new char[]{';'});
            ArrayList trimmedParts = new ArrayList(CollectionUtils.sizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmedParts.add(StringUtils2.trim(part).toString());
            }
            Iterator it = trimmedParts.iterator();
            Object sapisid = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                String s = (String) next;
                // The first part starting with either prefix is used, whichever comes first in the
                // header.
                if (StringUtils2.startsWith(s, "SAPISID=", false) || StringUtils2.startsWith(s, "__Secure-3PAPISID=", false)) {
                    sapisid = next;
                    break;
                }
            }
            String sapisidCookie = (String) sapisid;
            String hash = null;
            if (sapisidCookie != null) {
                // Everything after the first '=' is the cookie value. For example, "SAPISID=abc"
                // gives "abc".
                int eq = StringUtils2.indexOf(sapisidCookie, '=', 0, 6);
                String value = eq != -1 ? sapisidCookie.substring(eq + 1, sapisidCookie.length()) : sapisidCookie;
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                Charset charset = CharsetConstants.defaultCharset;
                // Example with ts 1000 and value abc: the hashed text is "1000 abc " followed by
                // the fixed origin, encoded with defaultCharset.
                byte[] bytes = (ts + " " + value + " https://music.youtube.com").getBytes(charset);
                bytes.getClass();
                byte[] digest = md.digest(bytes);
                digest.getClass();
                // The header value is "SAPISIDHASH ", the seconds timestamp, "_" and the digest
                // bytes joined with no separator by DispatchFunction kind 8.
                hash = "SAPISIDHASH " + ts + "_" + ByteArrays.joinToString(digest, "", new DispatchFunction((byte) 8), 30);
            }
            if (hash != null) req.header("Authorization", hash);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds, sends and parses one POST. Body keys are copied after "context", so a body key named
     * context would replace the built one.
     */
    public final JsonElement callEndpoint(String endpoint, JsonObject body, Map extra) throws IOException, AuthException {
        JsonElement element;
        Map payloadMap = new LinkedHashMap();
        Map context = new LinkedHashMap();
        Function1 clientFiller = new ActionHandler(this, (byte) 2);
        JsonObjectBuilder clientBuilder = new JsonObjectBuilder();
        // The "client" object is filled by ActionHandler kind 2, and "user" is always an empty
        // object.
        clientFiller.invoke(clientBuilder);
        context.put("client", clientBuilder.build());
        JsonObjectBuilder userBuilder = new JsonObjectBuilder();
        context.put("user", userBuilder.build());
        payloadMap.put("context", new JsonObject(context));
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) body).entrySet()) {
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            // The getClass() calls throw NullPointerException for a null key or value before it
            // reaches the payload.
            key.getClass();
            value.getClass();
            payloadMap.put(key, value);
        }
        JsonObject payload = new JsonObject(payloadMap);
        UrlBuilder urlBuilder = new UrlBuilder();
        // The endpoint name is appended to the fixed API path. For example, "browse" posts to the
        // browse method.
        urlBuilder.parse(null, "https://music.youtube.com/youtubei/v1/".concat(endpoint));
        HttpUrl.Builder queryBuilder = urlBuilder.build().newBuilder();
        queryBuilder.addQueryParameter("prettyPrint", "false");
        // Each extra entry becomes a query parameter after prettyPrint=false, in the map's
        // iteration order.
        for (Map.Entry entry2 : (Set<Map.Entry>) extra.entrySet()) {
            String name = (String) entry2.getKey();
            String value = (String) entry2.getValue();
            queryBuilder.addQueryParameter(name, value);
        }
        HttpUrl url = queryBuilder.build();
        RequestBuilder request = new RequestBuilder((byte) 9);
        request.url = url;
        String json = payload.toString();
        Charset charset = CharsetConstants.defaultCharset;
        MediaType mediaType = JSON_MEDIA_TYPE;
        // Without a declared charset the body is sent as UTF-8 and the media type says so.
        if (mediaType != null) {
            Charset declared = mediaType.charset();
            if (declared == null) {
                // Example: a bare application/json becomes application/json; charset=utf-8. If
                // that fails to parse, the body is sent with a null media type, and the bytes
                // still use defaultCharset.
                String withCharset = mediaType + "; charset=utf-8";
                mediaType = null;
                try {
                    mediaType = MediaType.get(withCharset);
                } catch (IllegalArgumentException ignored) {}
            } else {
                charset = declared;
            }
        }
        byte[] bytes = json.getBytes(charset);
        bytes.getClass();
        int length = bytes.length;
        request.method("POST", RequestBody.create(bytes, mediaType, 0, length));
        // Headers are applied after the URL and body, so the cookie is read at send time for each
        // request.
        applyHeaders(request);
        HttpRequest httpRequest = new HttpRequest(request);
        NetworkClient client = this.httpClient;
        client.getClass();
        HttpResponse response = new HttpCall(client, httpRequest).execute();
        try {
            int code = response.code;
            // Auth codes are checked before the general success test, so 401 and 403 surface as
            // AuthException rather than IOException.
            if (code == 401 || code == 403) {
                throw new AuthException("YouTube Music signed you out. Sign in again to sync.", (Throwable) null);
            }
            if (!response.successful) {
                throw new IOException("HTTP " + code + " from " + endpoint);
            }
            JsonCodec codec = this.jsonParser;
            // The body is read fully as a string and decoded with JsonElementSerializer, which
            // accepts any JSON shape.
            String text = response.body.string();
            text.getClass();
            element = (JsonElement) codec.decode(JsonElementSerializer.INSTANCE, text);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                IoUtils.closeFinally(response, th);
            }
        }
        response.close();
        return element;
    }
}
