/*
 * A Function1 whose byte kind picks one of many conversions. These cover wrapper types and the
 * float vectors Vector1, Vector2 and Vector4, field reads from ListEntry, ChartOption, Artist and
 * SizeSpec, and one drawing step. Two parsers turn a JSON node into a ChartOption or an Artist, or
 * return null. Each call casts its argument to the type its kind expects, so an argument of
 * another type throws ClassCastException. Kinds 27 and above, and negative kinds, take the default
 * branch.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.Base64;
import java.util.regex.Matcher;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ValueConverter implements Function1 {

    /**
     * Fixed at construction. Any value outside 0 to 26 reaches the default branch.
     */
    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new Vector1(((Integer) obj).intValue());
            case 1:
                // Casting the float to int truncates toward zero, so 2.7 becomes 2 and -2.7
                // becomes -2.
                return Integer.valueOf((int) ((Vector1) obj).value);
            case 2:
                return new Vector1(((Length) obj).value);
            case 3:
                return new Length(((Vector1) obj).value);
            case 4:
                // Packed values keep the first component in the high 32 bits and the second in the low 32 bits.
                long offsetBits = ((LengthOffset) obj).packed;
                // For example, packed 0x3F80000040000000 unpacks to (1.0, 2.0), because those
                // halves are the IEEE bit patterns of 1.0f and 2.0f.
                return new Vector2(Float.intBitsToFloat((int) (offsetBits >> 32)), Float.intBitsToFloat((int) (offsetBits & 4294967295L)));
            case 5:
                Vector2 offsetVector = (Vector2) obj;
                // Masking the low half stops a negative int's sign extension from overwriting the
                // high half. floatToRawIntBits keeps NaN bit patterns exactly.
                return new LengthOffset(Float.floatToRawIntBits(offsetVector.v2) & 4294967295L | (((long) Float.floatToRawIntBits(offsetVector.v1)) << 32));
            case 6:
                long sizeBits = ((PackedSize) obj).packed;
                // Kinds 6 to 9 use the same float packing as kinds 4 and 5, for PackedSize and
                // PackedPoint.
                return new Vector2(Float.intBitsToFloat((int) (sizeBits >> 32)), Float.intBitsToFloat((int) (sizeBits & 4294967295L)));
            case 7:
                Vector2 sizeVector = (Vector2) obj;
                return new PackedSize(Float.floatToRawIntBits(sizeVector.v2) & 4294967295L | (((long) Float.floatToRawIntBits(sizeVector.v1)) << 32));
            case 8:
                long pointBits = ((PackedPoint) obj).packed;
                return new Vector2(Float.intBitsToFloat((int) (pointBits >> 32)), Float.intBitsToFloat((int) (pointBits & 4294967295L)));
            case 9:
                Vector2 pointVector = (Vector2) obj;
                return new PackedPoint(Float.floatToRawIntBits(pointVector.v2) & 4294967295L | (((long) Float.floatToRawIntBits(pointVector.v1)) << 32));
            case 10:
                long intPointBits = ((IntPoint) obj).packed;
                // Both halves are read as signed ints and widened to float, so a low half of all
                // ones gives -1.0.
                return new Vector2((float) ((int) (intPointBits >> 32)), (float) ((int) (intPointBits & 4294967295L)));
            case 11:
                Vector2 intPointVector = (Vector2) obj;
                // Math.round on a float rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
                // The int result is widened and masked before the halves are combined.
                return new IntPoint(Math.round(intPointVector.v2) & 4294967295L | (((long) Math.round(intPointVector.v1)) << 32));
            case 12:
                long intSizeBits = ((IntDimensions) obj).packed;
                return new Vector2((float) ((int) (intSizeBits >> 32)), (float) ((int) (intSizeBits & 4294967295L)));
            case 13:
                Vector2 intSizeVector = (Vector2) obj;
                // Each rounded component is clamped at zero, so (-1.4, 5.6) packs as (0, 6).
                int round = Math.round(intSizeVector.v1);
                if (round < 0) {
                    round = 0;
                }
                int round2 = Math.round(intSizeVector.v2);
                if (round2 < 0) {
                    round2 = 0;
                }
                // round2 is never negative here, so ORing it without a mask cannot spill sign bits
                // into the high half.
                return new IntDimensions((((long) round) << 32) | ((long) round2));
            case 14:
                Bounds bounds = (Bounds) obj;
                // Order is left, top, right, bottom, and kind 15 maps back in the same order.
                return new Vector4(bounds.left, bounds.top, bounds.right, bounds.bottom);
            case 15:
                Vector4 vector4 = (Vector4) obj;
                return new Bounds(vector4.v1, vector4.v2, vector4.v3, vector4.v4);
            case 16:
                return Float.valueOf(((Vector1) obj).value);
            case 17:
                DrawContext drawContext = (DrawContext) obj;
                DrawContext.fillColor(drawContext, ColorValues.color(4279176459L), 0.0f, 0L, null, 126);
                // Unit is returned because a Function1 must yield a value, even though kind 17
                // only draws.
                return Unit.INSTANCE;
            case 18:
                // Kinds 18, 19 and 20 read the third, first and second fields of a ListEntry.
                return ((ListEntry) obj).third;
            case 19:
                return ((ListEntry) obj).first;
            case 20:
                return ((ListEntry) obj).second;
            case 21:
                Payload payload = (Payload) obj;
                // Returns the argument unchanged; getClass throws NullPointerException on null.
                payload.getClass();
                return payload;
            case 22: {
                JsonElement jsonNode = (JsonElement) obj;
                JsonObject objectNode = jsonNode instanceof JsonObject ? (JsonObject) jsonNode : null;
                // Kind 22 needs an object node with a title and a formItemEntityKey string. Each
                // absent piece returns null early instead of throwing.
                String title = ResponseParser.runsText(objectNode != null ? (JsonElement) objectNode.get("title") : null);
                if (title == null) {
                    return null;
                }
                String entityKey = ResponseParser.stringAt(jsonNode, "formItemEntityKey");
                if (entityKey == null) {
                    return null;
                }
                String urlDecodedKey = URLDecoder.decode(entityKey, CharsetConstants.defaultCharset);
                Object decoded;
                try {
                    // Decoding failures are captured as Result.Failure, so a malformed key ends in
                    // null rather than an exception.
                    decoded = Base64.getDecoder().decode(urlDecodedKey);
                } catch (Throwable e) {
                    decoded = new Failure(e);
                }
                // Retry with the URL-safe alphabet when the standard one fails.
                if (Results.exceptionOrNull(decoded) != null) {
                    try {
                        decoded = Base64.getUrlDecoder().decode(urlDecodedKey);
                    } catch (Throwable e) {
                        decoded = new Failure(e);
                    }
                }
                // A Failure here means both Base64 alphabets failed; otherwise the value is the
                // decoded byte array.
                byte[] keyBytes = (byte[]) (decoded instanceof Failure ? null : decoded);
                if (keyBytes == null) {
                    return null;
                }
                String keyText = new String(keyBytes, CharsetConstants.defaultCharset);
                // The search starts at index 0, and group 1 of the first match becomes the id
                // paired with the title.
                Matcher matcher = KeyPatterns.ENTITY_KEY.toPattern().matcher(keyText);
                MatchResult match = Regexes.find(matcher, 0, keyText);
                if (match == null) {
                    return null;
                }
                String entityId = match.getGroupValues().get(1);
                if (entityId == null) {
                    return null;
                }
                return new ChartOption(entityId, title);
            }
            case 23:
                ChartOption option = (ChartOption) obj;
                return option.id;
            case 24: {
                JsonElement jsonNode = (JsonElement) obj;
                // Kind 24 accepts only rows whose navigation endpoint has the page type
                // MUSIC_PAGE_TYPE_ARTIST and a browseId; anything else returns null.
                JsonObject browseEndpoint = ResponseParser.objectAt(jsonNode, "navigationEndpoint", "browseEndpoint");
                if (browseEndpoint == null || !Intrinsics.areEqual(ResponseParser.stringAt(browseEndpoint,
                        "browseEndpointContextSupportedConfigs", "browseEndpointContextMusicConfig", "pageType"), "MUSIC_PAGE_TYPE_ARTIST")) {
                    return null;
                }
                String browseId = ResponseParser.stringAt(browseEndpoint, "browseId");
                if (browseId == null) {
                    return null;
                }
                Object flexColumnsValue = ((JsonObject) jsonNode).get("flexColumns");
                JsonArray flexColumns = flexColumnsValue instanceof JsonArray ? (JsonArray) flexColumnsValue : null;
                JsonElement firstColumn;
                JsonObject columnText;
                // The name comes from the runs text of the first flex column. A missing or empty
                // flexColumns array gives null.
                if (flexColumns != null && (firstColumn = (JsonElement) CollectionsKt.firstOrNull(flexColumns)) != null) {
                    columnText = ResponseParser.objectAt(firstColumn, "musicResponsiveListItemFlexColumnRenderer", "text");
                } else {
                    columnText = null;
                }
                String name = ResponseParser.runsText(columnText);
                if (name == null) {
                    return null;
                }
                String thumbnailUrl = null;
                JsonObject thumbnail = ResponseParser.objectAt(jsonNode, "thumbnail");
                // Only the first thumbnails array found under thumbnail is used, and its last
                // entry supplies the URL. A missing thumbnail leaves the URL null but keeps the
                // artist.
                JsonElement thumbnailsNode = thumbnail != null ? (JsonElement) SequencesKt.firstOrNull(ResponseParser.findAll(thumbnail, "thumbnails")) : null;
                JsonArray thumbnails = thumbnailsNode instanceof JsonArray ? (JsonArray) thumbnailsNode : null;
                if (thumbnails != null) {
                    JsonElement lastThumbnail = (JsonElement) CollectionsKt.lastOrNull(thumbnails);
                    if (lastThumbnail != null) {
                        String url = ResponseParser.stringAt(lastThumbnail, "url");
                        if (url != null) {
                            thumbnailUrl = UrlUtils.normalize(url);
                        }
                    }
                }
                // The artist URL is the fixed channel prefix followed by the browseId.
                return new Artist("https://music.youtube.com/channel/".concat(browseId), name, thumbnailUrl);
            }
            case 25:
                Artist artist = (Artist) obj;
                return artist.url;
            case 26:
                SizeSpec sizeSpec = (SizeSpec) obj;
                // A positive preferred value wins; otherwise the fallback is used, so preferred 0
                // with fallback 48 gives 48.
                return sizeSpec.preferred > 0 ? sizeSpec.preferred : sizeSpec.fallback;
            default:
                ((Entry) obj).getClass();
                return Boolean.TRUE;
        }
    }
}
