/*
 * Single Function1 whose behaviour is selected by the kind byte fixed at construction, so one
 * class serves many unrelated callbacks. Kinds 0 to 28 each have their own case and any other
 * value falls to the IntPair default; the cases range from constant results and character tests to
 * parsing JSON list items into collection and track records through ResponseParser. Every
 * throwable raised inside invoke, checked or not, escapes unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class DispatchFunction implements Function1 {
    public final byte kind;

    /**
     * The config argument is never read; this constructor always selects kind 6.
     */
    public DispatchFunction(FunctionMarker config) {
        this.kind = (byte) 6;
    }

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (kind) {
                case 0: {
                    // Canonicalising resolves relative segments and symbolic links and may throw
                    // IOException, which sneakyThrow passes on unwrapped.
                    File file = (File) input;
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    return new CanonicalPath(absolutePath);
                }
                case 1:
                    return 180L;
                case 2: {
                    return Unit.INSTANCE;
                }
                case 3: {
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Observers are called while LOCK is held, and the list size is read once
                    // before the loop.
                    synchronized (ObserverRegistry.LOCK) {
                        List list = ObserverRegistry.observers;
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) list.get(i)).invoke(input);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Crate crate = (Crate) input;
                    return crate.crateId;
                }
                case 6:
                    ((FilterTarget) input).getClass();
                    return Boolean.TRUE;
                case 7: {
                    JsonBuilder state = (JsonBuilder) input;
                    state.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Byte b = (Byte) input;
                    b.byteValue();
                    // Formats the byte as at least two lowercase hex digits, e.g. 10 gives "0a"
                    // and -1 gives "ff".
                    String format = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                    return format;
                }
                case 9: {
                    JsonElement element = (JsonElement) input;
                    String text = ResponseParser.stringAt(element, "text");
                    return text == null ? "" : text;
                }
                case 10: {
                    JsonElement element = (JsonElement) input;
                    // Items without a browse id are dropped by returning null before any other
                    // field is read.
                    String browseId = ResponseParser.stringAt(element, "navigationEndpoint", "browseEndpoint", "browseId");
                    if (browseId == null) return null;
                    String title = ResponseParser.runsText(ResponseParser.objectAt(element, "title"));
                    String subtitle = ResponseParser.runsText(ResponseParser.objectAt(element, "subtitle"));
                    JsonObject thumbnailRenderer = ResponseParser.objectAt(element, "thumbnailRenderer");
                    // Title and subtitle come from the runs of their objects; the thumbnail URL is
                    // null when there is no thumbnailRenderer.
                    return ResponseParser.collectionOf(browseId, title, subtitle, thumbnailRenderer != null ? ResponseParser.thumbnailUrl(thumbnailRenderer) : null);
                }
                case 11: {
                    JsonElement element = (JsonElement) input;
                    // The browse id is checked before the element's type, so a non-object element
                    // with no browse id returns null instead of reaching illegalType.
                    String browseId = ResponseParser.stringAt(element, "navigationEndpoint", "browseEndpoint", "browseId");
                    if (browseId == null) return null;
                    JsonObject musicResponsiveListItemRenderer = element instanceof JsonObject ? (JsonObject) element : null;
                    if (musicResponsiveListItemRenderer == null) {
                        // Should illegalType return, throw null raises a NullPointerException, so
                        // this path never continues.
                        JsonElementCasts.illegalType(element, "JsonObject");
                        throw null;
                    }
                    Object flexColumnsElement = musicResponsiveListItemRenderer.get("flexColumns");
                    JsonArray jsonArray = flexColumnsElement instanceof JsonArray ? (JsonArray) flexColumnsElement : null;
                    List flexColumns = null;
                    if (jsonArray != null) {
                        // Each flex column contributes its text object, or null where that path is
                        // missing, keeping column positions intact.
                        ArrayList columnTexts = new ArrayList<>(CollectionUtils.sizeOrDefault(jsonArray, 10));
                        for (JsonElement column : (List<JsonElement>) jsonArray) {
                            columnTexts.add(ResponseParser.objectAt(column, "musicResponsiveListItemFlexColumnRenderer", "text"));
                        }
                        flexColumns = columnTexts;
                    }
                    if (flexColumns == null) {
                        flexColumns = EmptyItemList.INSTANCE;
                    }
                    // getOrNull yields null for a missing column, e.g. with one flex column the
                    // subtitle comes from runsText(null).
                    String title = ResponseParser.runsText((JsonElement) ListUtils.getOrNull(0, flexColumns));
                    String subtitle = ResponseParser.runsText((JsonElement) ListUtils.getOrNull(1, flexColumns));
                    JsonObject thumbnailRenderer = ResponseParser.objectAt(element, "thumbnail");
                    return ResponseParser.collectionOf(browseId,
                            title,
                            subtitle, thumbnailRenderer != null ? ResponseParser.thumbnailUrl(thumbnailRenderer) : null
                    );
                }
                case 12: {
                    CollectionInfo collection = (CollectionInfo) input;
                    return collection.url;
                }
                case 13: {
                    JsonElement element = (JsonElement) input;
                    JsonObject musicResponsiveListItemRenderer = element instanceof JsonObject ? (JsonObject) element : null;
                    // Track parse: a null result means the element is not an object, has no video
                    // id, or has no title.
                    if (musicResponsiveListItemRenderer == null) return null;
                    Regex durationPattern = ResponseParser.durationPattern;
                    EmptyItemList empty = EmptyItemList.INSTANCE;
                    String videoId = ResponseParser.stringAt(musicResponsiveListItemRenderer, "playlistItemData", "videoId");
                    if (videoId == null) {
                        // Fall back to the first videoId found under any watchEndpoint.
                        Iterator endpoints = ResponseParser.findAll(musicResponsiveListItemRenderer, "watchEndpoint").iterator();
                        while (endpoints.hasNext()) {
                            videoId = ResponseParser.stringAt((JsonElement) endpoints.next(), "videoId");
                            if (videoId != null) {
                                break;
                            }
                        }
                        if (videoId == null) return null;
                    }
                    Object flexColumnsElement = musicResponsiveListItemRenderer.get("flexColumns");
                    JsonArray jsonArray2 = flexColumnsElement instanceof JsonArray ? (JsonArray) flexColumnsElement : null;
                    List columns = null;
                    if (jsonArray2 != null) {
                        ArrayList columnTexts = new ArrayList<>(CollectionUtils.sizeOrDefault(jsonArray2, 10));
                        for (JsonElement column : (List<JsonElement>) jsonArray2) {
                            columnTexts.add(ResponseParser.objectAt(column, "musicResponsiveListItemFlexColumnRenderer", "text"));
                        }
                        columns = columnTexts;
                    }
                    if (columns == null) {
                        columns = empty;
                    }
                    String title = ResponseParser.runsText((JsonElement) ListUtils.getOrNull(0, columns));
                    // A track needs a title from the first flex column; without one the whole item
                    // is dropped.
                    if (title == null) return null;
                    Iterable flexColumns = ListUtils.iterableOf(columns);
                    List<Object> elements = new ArrayList<>();
                    // Runs of every flex column are flattened into elements in column order; a
                    // null column or one without a runs array adds nothing.
                    for (JsonObject column : (Iterable<JsonObject>) flexColumns) {
                        Iterable columnRuns = null;
                        if (column != null) {
                            JsonElement runsNode = (JsonElement) column.get("runs");
                            JsonArray runsArray = runsNode instanceof JsonArray ? (JsonArray) runsNode : null;
                            if (runsArray != null) {
                                ArrayList runObjects = new ArrayList<>(CollectionUtils.sizeOrDefault(runsArray, 10));
                                for (JsonElement run : (List<JsonElement>) runsArray) {
                                    JsonObject runObject = run instanceof JsonObject ? (JsonObject) run : null;
                                    if (runObject == null) {
                                        // A run that is not a JSON object stops the whole parse
                                        // through illegalType.
                                        JsonElementCasts.illegalType(run, "JsonObject");
                                        throw null;
                                    }
                                    runObjects.add(runObject);
                                }
                                columnRuns = runObjects;
                            }
                        }
                        if (columnRuns == null) {
                            columnRuns = empty;
                        }
                        CollectionUtils.addAllTo(columnRuns, elements);
                    }
                    List<Object> filteredElements = new ArrayList<>();
                    for (Object run : elements) {
                        // Only runs whose page type is in artistPageTypes count as artists.
                        if (CollectionsKt.contains((Iterable) ResponseParser.artistPageTypes, ResponseParser.stringAt((JsonObject) run, "navigationEndpoint", "browseEndpoint", "browseEndpointContextSupportedConfigs", "browseEndpointContextMusicConfig", "pageType"))) {
                            filteredElements.add(run);
                        }
                    }
                    List<String> text = new ArrayList<>();
                    for (Object run : filteredElements) {
                        String runText = ResponseParser.stringAt((JsonObject) run, "text");
                        if (runText != null) {
                            text.add(runText);
                        }
                    }
                    // Artist names are joined with ", ", e.g. two artist runs give "A, B".
                    String artists = ListUtils.joinToString(text, ", ", null, null, null, 62);
                    if (artists.length() == 0) {
                        // With no artist runs, the second column's text up to the first " • " is
                        // used instead, or "" when that column has no text.
                        artists = ResponseParser.runsText((JsonElement) ListUtils.getOrNull(1, columns));
                        if (artists != null) {
                            artists = StringUtils2.substringBefore(artists, " \u2022 ");
                        }
                        if (artists == null) {
                            artists = "";
                        }
                    }
                    Object albumRun;
                    Iterator it = elements.iterator();
                    // Finds the first run whose page type is MUSIC_PAGE_TYPE_ALBUM; albumRun is
                    // null when none matches.
                    do {
                        if (!it.hasNext()) {
                            albumRun = null;
                            break;
                        }
                        albumRun = it.next();
                    } while (!Intrinsics.areEqual(ResponseParser.stringAt((JsonObject) albumRun, "navigationEndpoint", "browseEndpoint", "browseEndpointContextSupportedConfigs", "browseEndpointContextMusicConfig", "pageType"), "MUSIC_PAGE_TYPE_ALBUM"));
                    JsonObject albumRunObject = (JsonObject) albumRun;
                    String album = albumRunObject != null ? ResponseParser.stringAt(albumRunObject, "text") : null;
                    Object fixedColumnsElement = musicResponsiveListItemRenderer.get("fixedColumns");
                    JsonArray fixedColumns = fixedColumnsElement instanceof JsonArray ? (JsonArray) fixedColumnsElement : null;
                    JsonElement firstFixedColumn = fixedColumns != null ? (JsonElement) CollectionsKt.firstOrNull(fixedColumns) : null;
                    JsonObject fixedColumnText = firstFixedColumn != null
                            ? ResponseParser.objectAt(firstFixedColumn, "musicResponsiveListItemFixedColumnRenderer", "text")
                            : null;
                    // The duration text comes first from the first fixed column.
                    String durationText = ResponseParser.runsText(fixedColumnText);
                    if (durationText == null) {
                        // Otherwise use the last run text that looks like a duration.
                        List runTexts = new ArrayList();
                        for (Object run : elements) {
                            String runText = ResponseParser.stringAt((JsonObject) run, "text");
                            if (runText != null) {
                                runTexts.add(runText);
                            }
                        }
                        // Walks the run texts backwards, so the last run matching durationPattern
                        // wins.
                        ListIterator runs = runTexts.listIterator(runTexts.size());
                        while (runs.hasPrevious()) {
                            Object duration = runs.previous();
                            if (durationPattern.matches((String) duration)) {
                                durationText = (String) duration;
                                break;
                            }
                        }
                    }
                    long seconds;
                    // Text that does not match the pattern gives 0 seconds instead of a parse
                    // error.
                    if (durationText == null || !durationPattern.matches(durationText)) {
                        seconds = 0;
                    } else {
                        seconds = 0;
                        Iterator parts = StringUtils2.split(durationText, new char[]{':'}).iterator();
                        while (parts.hasNext()) {
                            // Each part multiplies the running total by 60, e.g. "3:45" gives
                            // 3*60+45 = 225 and "1:02:03" gives (1*60+2)*60+3 = 3723.
                            seconds = Long.parseLong((String) parts.next()) + seconds * 60;
                        }
                    }
                    JsonObject thumbnailRenderer = ResponseParser.objectAt(element, "thumbnail");
                    if (thumbnailRenderer == null) {
                        thumbnailRenderer = null;
                    }
                    String thumbnailUrl = thumbnailRenderer != null
                            ? ResponseParser.thumbnailUrl(thumbnailRenderer)
                            : null;
                    String url = thumbnailUrl != null
                            ? thumbnailUrl
                            : "https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg";
                    return new PendingItem(seconds, videoId, title, artists, album, url);
                }
                case 14: {
                    PendingItem item = (PendingItem) input;
                    return item.id;
                }
                case 15: {
                    char it = ((Character) input).charValue();
                    return it == '-';
                }
                case 16: {
                    char it = ((Character) input).charValue();
                    return it == '-';
                }
                case 17: {
                    char it = ((Character) input).charValue();
                    return it == 'T' || it == 't';
                }
                case 18: {
                    char it = ((Character) input).charValue();
                    return it == ':';
                }
                case 19: {
                    char it = ((Character) input).charValue();
                    return it == ':';
                }
                case 20: {
                    char it = ((Character) input).charValue();
                    // ':' directly follows '9' in ASCII, so this accepts exactly the ten digits
                    // '0' to '9'.
                    return it >= '0' && it < ':';
                }
                case 21: {
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) input;
                    // Registers one deferred element per JSON node kind, each backed by an
                    // ElementDescriptorFactory of a distinct kind from 5 to 9.
                    ModuleBuilder.register(builder, "JsonPrimitive", new DeferredDescriptor(new ElementDescriptorFactory((byte) 5)));
                    ModuleBuilder.register(builder, "JsonNull", new DeferredDescriptor(new ElementDescriptorFactory((byte) 6)));
                    ModuleBuilder.register(builder, "JsonLiteral", new DeferredDescriptor(new ElementDescriptorFactory((byte) 7)));
                    ModuleBuilder.register(builder, "JsonObject", new DeferredDescriptor(new ElementDescriptorFactory((byte) 8)));
                    ModuleBuilder.register(builder, "JsonArray", new DeferredDescriptor(new ElementDescriptorFactory((byte) 9)));
                    return Unit.INSTANCE;
                }
                case 22: {
                    Map.Entry e = (Map.Entry) input;
                    String key = (String) e.getKey();
                    JsonElement value = (JsonElement) e.getValue();
                    StringBuilder sb = new StringBuilder();
                    // The key is wrapped as a JSON string primitive so it prints quoted, e.g. key
                    // a with value 1 gives "a":1.
                    sb.append(JsonElementKt.JsonPrimitive(key));
                    sb.append(':');
                    sb.append(value);
                    return sb.toString();
                }
                case 23: {
                    return Unit.INSTANCE;
                }
                case 24: {
                    List pair = (List) input;
                    // Only the first two list elements are read, each as any Number narrowed to
                    // int.
                    return new IndexPair(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
                }
                case 25: {
                    return EmptyItemList.INSTANCE;
                }
                case 26: {
                    return -1;
                }
                case 27: {
                    return null;
                }
                case 28: {
                    return Unit.INSTANCE;
                }
                // Kinds above 28 and negative kinds all land here.
                default: {
                    List pair = (List) input;
                    return new IntPair(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself; the throw keyword here only ends the block for the
            // compiler's flow checks.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
