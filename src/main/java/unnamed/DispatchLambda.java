/*
 * Holds two captured objects and a case id, and invoke runs one of eighteen bodies chosen by that
 * id. Most bodies are composable content. They take the composer as p2 and change flags as p3,
 * call skipToGroupEnd when shouldRun declines, cache callbacks and content through rememberedValue
 * and updateRememberedValue, and pass them to header, row, card and button builders. Case 10
 * instead places one route argument into a RouteBuilder's path or query, and case 16 sets a
 * typeface span on a Spannable. Case 12 and the default body return a UiModifier instead of Unit.
 * Both captures are final and are only read.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 covers many distinct bodies, so a single object shape can stand in for each of
 * them, with the meaning of every argument fixed by caseId.
 */
public final class DispatchLambda implements Function3 {
    /**
     * Values 0 through 16 each pick their own case, and any other value falls through to the
     * default pointer-gesture body.
     */
    public final byte caseId;
    /**
     * Its runtime type depends on caseId, and each case casts it directly, so pairing a capture
     * with the wrong id fails with ClassCastException on the first invoke.
     */
    public final Object firstCapture;
    /**
     * Cast per case like firstCapture, for example to ArtistInfo in case 0, a Map of downloads in
     * case 8 and a Spannable in case 16.
     */
    public final Object secondCapture;

    /**
     * The EventSender goes into firstCapture and the extra object into secondCapture, which is the
     * slot order that cases such as 0, 2 and 4 read back.
     */
    public DispatchLambda(EventSender events, Object capture, byte caseId) {
        this.caseId = caseId;
        firstCapture = events;
        secondCapture = capture;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte caseId = this.caseId;
        // Stays null unless case 14 finds a positive byte total, so the row there otherwise
        // receives a null click handler.
        Function0 onClick = null;
        // Returned as-is (null) by the paths that follow noWhenBranchMatched, and also passed as
        // the null handler in case 13 while an import runs.
        Object result = null;
        // rememberedValue returns this marker for a slot that holds nothing yet, and every cache
        // check below compares against it by identity.
        EmptyMarker empty = RememberDefaults.EMPTY;
        Object unit = Unit.INSTANCE;
        Object firstCapture = this.firstCapture;
        Object secondCapture = this.secondCapture;
        // Always 0, so the `? true : zero != 0` tails reduce to the plain flag test. It also
        // serves as the font style when case 16 has none.
        int zero = 0;
        // Each case id is a separate lambda body; what the two captures hold depends on it.
        switch (caseId) {
            case 0:
                {
                    // Both captures feed the remembered row content, so both are checked for
                    // changes before it is reused.
                    ArtistInfo artist = (ArtistInfo) secondCapture;
                    EventSender events = (EventSender) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    // Runs the body unless the composer decides it can skip. The second argument
                    // is true whenever the masked flags differ from 16: changed = 0x10 gives 0x10
                    // & 0x11 = 16, hence false, while 0x11 gives 17, hence true.
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                        SectionHeaders.header(6, 30, null, composer, null, "Albums & singles", null, null);
                        Padding padding = Layouts.contentPadding(2);
                        Aligner aligner = new Aligner((byte) 22);
                        SpacedArrangement arrangement = new SpacedArrangement(14.0F, aligner);
                        // A change to either capture rebuilds the content lambda, so the row never
                        // draws from an older artist or sender than the current one.
                        boolean invalid = composer.changedInstance(artist) | composer.changedInstance(events);
                        // Successive rememberedValue calls in one body return separate stored
                        // values, so these remember blocks must keep the same order and count on
                        // every run.
                        Object content = composer.rememberedValue();
                        if (invalid || content == empty) {
                            content = new ListContentLambda(artist, events, (byte) 4);
                            composer.updateRememberedValue(content);
                        }
                        // The remembered content, cast to Function1, supplies the row's items,
                        // spaced 14 apart with the shared padding.
                        LazyRows.lazyRow(null, null, padding, arrangement, null, null, false, null,
                                (Function1) content, composer, 24960);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    HomeFeed feed = (HomeFeed) secondCapture;
                    MutableValue state = (MutableValue) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                        FeaturedItem featured = feed.featured;
                        Object onOpen = composer.rememberedValue();
                        // Only an empty slot creates the lambda. Nothing here checks state for
                        // changes, so the first StateLambda built is the one reused afterwards.
                        if (onOpen == empty) {
                            onOpen = new StateLambda(state, (byte) 7);
                            composer.updateRememberedValue(onOpen);
                        }
                        HomeSections.featuredCard(featured, (Function0) onOpen, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    HomeFeed feed = (HomeFeed) secondCapture;
                    EventSender events = (EventSender) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    // Same skip test as case 0, written without the redundant `zero` tail.
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        SectionHeaders.header(6, 30, null, composer, null, "Top artists", null, null);
                        List artists = feed.topArtists;
                        boolean invalid = composer.changedInstance(events);
                        Object onArtist = composer.rememberedValue();
                        if (invalid || onArtist == empty) {
                            // Builds a bound one-argument reference to the artist method on
                            // events. It is rebuilt whenever events changes, so taps reach the
                            // current sender.
                            FunctionRef reference = new FunctionRef(1, events, EventSender.class, "artist",
                                    "artist(Ldev/crate/source/Artist;)V", 0, (byte) 1);
                            composer.updateRememberedValue(reference);
                            onArtist = reference;
                        }
                        // topArtists is read fresh from feed on every run, while the tap handler
                        // comes from the cache.
                        HomeSections.artistRow(artists, (Function1) (FunctionRef) onArtist, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Function1 block = (Function1) secondCapture;
                    RenderTarget target = (RenderTarget) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        Object collectorValue = composer.rememberedValue();
                        if (collectorValue == empty) {
                            // Created once and then reused across runs, so the same collector
                            // instance receives items each time.
                            collectorValue = new ItemCollector();
                            composer.updateRememberedValue(collectorValue);
                        }
                        ItemCollector collector = (ItemCollector) collectorValue;
                        // Cleared before block fills it again, so items from an earlier run are
                        // not added twice and only the current block's items are rendered.
                        collector.items.clear();
                        block.invoke(collector);
                        // Rendering must follow block.invoke, because the collector is empty until
                        // the block has added its items.
                        collector.render(target, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    TrackListKind kind = (TrackListKind) secondCapture;
                    EventSender events = (EventSender) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // Picks one of three empty states by comparing kind against two singleton
                        // kinds, then tests whether it is a CrateListKind.
                        if (kind.equals(LovedKind.INSTANCE)) {
                            // Each branch opens a replace group with its own key, so switching
                            // kind swaps the remembered action instead of reusing the other
                            // branch's.
                            composer.startReplaceGroup(1259239900);
                            boolean invalid = composer.changedInstance(events);
                            Object action = composer.rememberedValue();
                            if (invalid || action == empty) {
                                // The byte picks which action EmptyActionLambda performs. Each
                                // branch passes a different one (0, 1 or 2) together with the same
                                // events.
                                action = new EmptyActionLambda(events, (byte) 0);
                                composer.updateRememberedValue(action);
                            }
                            EmptyStates.emptyState(3126, 4, (Function0) action, composer, null, "Nothing loved yet.",
                                    "Tap the heart on anything that hits.", "Go digging");
                            composer.endGroup(false);
                        } else if (kind.equals(DownloadedKind.INSTANCE)) {
                            composer.startReplaceGroup(1259250093);
                            boolean invalid = composer.changedInstance(events);
                            Object action = composer.rememberedValue();
                            if (invalid || action == empty) {
                                action = new EmptyActionLambda(events, (byte) 1);
                                composer.updateRememberedValue(action);
                            }
                            EmptyStates.emptyState(3126, 4, (Function0) action, composer, null, "Nothing downloaded yet.",
                                    "Tap the download button on a crate, or long-press any song and pick \u201cDownload\u201d.",
                                    "Your crates");
                            composer.endGroup(false);
                        } else {
                            if (!(kind instanceof CrateListKind)) {
                                // A kind matching none of the three still opens and closes an
                                // empty group before noWhenBranchMatched. If that call returns,
                                // null is returned instead of Unit.
                                composer.startReplaceGroup(1259238724);
                                composer.endGroup(false);
                                ErrorHandler.noWhenBranchMatched();
                                return result;
                            }
                            composer.startReplaceGroup(1259261766);
                            boolean invalid = composer.changedInstance(events);
                            Object action = composer.rememberedValue();
                            if (invalid || action == empty) {
                                action = new EmptyActionLambda(events, (byte) 2);
                                composer.updateRememberedValue(action);
                            }
                            EmptyStates.emptyState(3126, 4, (Function0) action, composer, null, "This crate is empty.",
                                    "Long-press any song and pick \u201cAdd to crate\u201d.", "Go digging");
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 5:
                {
                    EventSender events = (EventSender) firstCapture;
                    List crates = (List) secondCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                        boolean invalid = composer.changedInstance(events);
                        Object onAll = composer.rememberedValue();
                        if (invalid || onAll == empty) {
                            // Bound zero-argument reference to events.crates, which becomes the
                            // header's "All" action.
                            FunctionRef reference = new FunctionRef(0, events, EventSender.class, "crates",
                                    "crates()V", 0, (byte) 15);
                            composer.updateRememberedValue(reference);
                            onAll = reference;
                        }
                        SectionHeaders.header(3078, 6, (Function0) (FunctionRef) onAll, composer, null,
                                "Your crates", null, "All");
                        Padding padding = Layouts.contentPadding(2);
                        Aligner aligner = new Aligner((byte) 22);
                        SpacedArrangement arrangement = new SpacedArrangement(14.0F, aligner);
                        // The content lambda captures both crates and events, so a change to
                        // either one replaces it.
                        boolean contentInvalid = composer.changedInstance(crates) | composer.changedInstance(events);
                        Object content = composer.rememberedValue();
                        if (contentInvalid || content == empty) {
                            content = new ListContentLambda(crates, events, (byte) 22);
                            composer.updateRememberedValue(content);
                        }
                        LazyRows.lazyRow(null, null, padding, arrangement, null, null, false, null,
                                (Function1) content, composer, 24960);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    EventSender events = (EventSender) firstCapture;
                    MutableValue state = (MutableValue) secondCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                        boolean invalid = composer.changedInstance(events);
                        Object onSettings = composer.rememberedValue();
                        if (invalid || onSettings == empty) {
                            FunctionRef reference = new FunctionRef(0, events, EventSender.class, "settings",
                                    "settings()V", 0, (byte) 14);
                            composer.updateRememberedValue(reference);
                            onSettings = reference;
                        }
                        // The icon content is wrapped with composableLambda under a fixed key, and
                        // IconLambda reads the captured state.
                        IconButtons.iconButton((Function0) (FunctionRef) onSettings, null, false, null, null,
                                Composables.composableLambda(-156809136, new IconLambda(state, (byte) 3), composer), composer,
                                1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    EventSender events = (EventSender) firstCapture;
                    ValueHolder loved = (ValueHolder) secondCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The count covers the whole list, but only the first three tracks supply
                        // artwork. With five tracks where the second has null artwork, size is 5
                        // and artworks holds 2 strings.
                        int size = ((List) loved.getValue()).size();
                        Iterable firstThree = CollectionsKt.take((List) loved.getValue(), 3);
                        ArrayList artworks = new ArrayList<>();
                        // Tracks with a null artwork are skipped, so artworks can hold fewer than
                        // three entries.
                        for (PendingItem track : (Iterable<PendingItem>) firstThree) {
                            String artwork = track.artwork;
                            if (artwork != null) {
                                artworks.add(artwork);
                            }
                        }
                        boolean invalid = composer.changedInstance(events);
                        Object onLoved = composer.rememberedValue();
                        if (invalid || onLoved == empty) {
                            FunctionRef reference = new FunctionRef(0, events, EventSender.class, "loved",
                                    "loved()V", 0, (byte) 16);
                            composer.updateRememberedValue(reference);
                            onLoved = reference;
                        }
                        LibraryCards.lovedCard(size, artworks, (Function0) (FunctionRef) onLoved, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Map downloads = (Map) secondCapture;
                    EventSender events = (EventSender) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        Iterable entries = (Iterable) downloads.values();
                        int doneCount;
                        // An empty collection short-cuts to zero without creating an iterator.
                        if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
                            doneCount = 0;
                        } else {
                            doneCount = 0;
                            for (DownloadProgress progress : (Iterable<DownloadProgress>) entries) {
                                // Counts only entries whose status is Done. If the count wraps
                                // past Integer.MAX_VALUE it turns negative, and the test then
                                // throws instead of returning a wrong total.
                                if (progress.status == DownloadStatus.Done && ++doneCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // Total entries in the map, including unfinished ones. Three entries with
                        // two Done yield doneCount 2 and size 3.
                        int size = downloads.size();
                        boolean invalid = composer.changedInstance(events);
                        Object onOffline = composer.rememberedValue();
                        if (invalid || onOffline == empty) {
                            FunctionRef reference = new FunctionRef(0, events, EventSender.class, "offline",
                                    "offline()V", 0, (byte) 17);
                            composer.updateRememberedValue(reference);
                            onOffline = reference;
                        }
                        LibraryCards.offlineCard(doneCount, size, (Function0) (FunctionRef) onOffline, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ValueHolder tab = (MutableValue) secondCapture;
                    MutableValue state = (MutableValue) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The add button appears only on the Mine tab, and any other tab value
                        // emits nothing.
                        if ((CrateKind) tab.getValue() == CrateKind.Mine) {
                            composer.startReplaceGroup(-552200221);
                            Object onAdd = composer.rememberedValue();
                            if (onAdd == empty) {
                                // Remembered without a change check on state, so the first lambda
                                // built keeps its original capture.
                                onAdd = new StateLambda(state, (byte) 17);
                                composer.updateRememberedValue(onAdd);
                            }
                            IconButtons.iconButton((Function0) onAdd, null, false, null, null, StaticContents.mineAction,
                                    composer, 1572870, 62);
                            composer.endGroup(false);
                        } else {
                            // The empty replace group keeps group structure aligned when the tab
                            // switches away from Mine.
                            composer.startReplaceGroup(-552013787);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Map arguments = (Map) secondCapture;
                    RouteBuilder builder = (RouteBuilder) firstCapture;
                    // This case is not composable: p1 is the argument's position, p2 its name and
                    // p3 its declared parameter kind.
                    int index = (Integer) p1;
                    String name = (String) p2;
                    ParameterKind kind = (ParameterKind) p3;
                    Object found = arguments.get(name);
                    // Calling getClass on a null entry throws NullPointerException, so a name
                    // missing from arguments fails here before the cast.
                    found.getClass();
                    List values = (List) found;
                    // An argument goes to the query when its kind is QueryKind or its index
                    // appears in the source method's queryIndices. Otherwise it goes to the path.
                    int ordinal = (!(kind instanceof QueryKind)
                            && !((ApiMethod) builder.source).queryIndices().contains(index)
                                    ? ParameterLocation.PATH
                                    : ParameterLocation.QUERY)
                            .ordinal();
                    // Ordinal 1 adds every value as a repeated query parameter under the same
                    // name, while ordinal 0 takes the single-value path route. Any other ordinal
                    // ends in noWhenBranchMatched.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorHandler.noWhenBranchMatched();
                            return result;
                        }
                        Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            // Values are added in list order, and an empty list adds no parameter
                            // at all.
                            builder.addQueryParameter(name, (String) iterator.next());
                        }
                    } else {
                        // A path argument needs exactly one value. An argument named id with ["1",
                        // "2"] throws "Expected one value for argument id, found 2 values
                        // instead."
                        if (values.size() != 1) {
                            String message = ("Expected one value for argument " + name + ", found " + values.size()
                                    + " values instead.").toString();
                            throw new IllegalArgumentException(message);
                        }
                        String value = (String) CollectionsKt.first(values);
                        // The current tableName, "/" and the value are passed to
                        // StringJoins.concat, and the result becomes the new tableName. The order
                        // of path arguments therefore sets the order of segments.
                        builder.tableName = StringJoins.concat((String) builder.tableName, "/", value);
                    }
                    result = unit;
                    return result;
                }
            case 11:
                {
                    List recent = (List) secondCapture;
                    Function1 onSelect = (Function1) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                        // The label style and content color are read from composition locals on
                        // every run, so theme changes reach the heading.
                        TextStyleSpec style = ((TypeScale) composer.consume(ThemeLocals.typography)).label;
                        long color = ((ColorValue) composer.consume(ColorLocals.contentColor)).value;
                        Texts.text("RECENT DIGS", Layouts.padding(BlankModifier.INSTANCE, 20.0F, 20.0F, 0.0F, 8.0F, 4), color,
                                0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064);
                        Padding padding = Layouts.contentPadding(2);
                        Aligner aligner = new Aligner((byte) 22);
                        SpacedArrangement arrangement = new SpacedArrangement(8.0F, aligner);
                        // onSelect is compared with changed rather than changedInstance. Either
                        // test reporting a change rebuilds the list content.
                        boolean invalid = composer.changedInstance(recent) | composer.changed(onSelect);
                        Object content = composer.rememberedValue();
                        if (invalid || content == empty) {
                            content = new RecentListLambda(recent, onSelect, (byte) 1);
                            composer.updateRememberedValue(content);
                        }
                        LazyRows.lazyRow(null, null, padding, arrangement, null, null, false, null,
                                (Function1) content, composer, 24960);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Function0 source = (Function0) secondCapture;
                    Function1 block = (Function1) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    // No shouldRun test here: the body always runs inside its own replace group
                    // and returns a modifier.
                    composer.startReplaceGroup(759876635);
                    Object derivedValue = composer.rememberedValue();
                    if (derivedValue == empty) {
                        // The derived holder is created once from source, and later values come
                        // through it rather than from a fresh call.
                        derivedValue = States.derived(source);
                        composer.updateRememberedValue(derivedValue);
                    }
                    ValueHolder derived = (ValueHolder) derivedValue;
                    Object animatorValue = composer.rememberedValue();
                    if (animatorValue == empty) {
                        // The animator starts from the derived value read at creation time. Later
                        // values reach it only through the launched effect.
                        PackedPoint initial = (PackedPoint) derived.getValue();
                        long packed = initial.packed;
                        VectorConverter converter = SpringDefaults.converter;
                        long threshold = SpringDefaults.threshold;
                        PackedPoint visibility = new PackedPoint(threshold);
                        // The visibility threshold is wrapped in a PackedPoint so it has the same
                        // type as the animated value.
                        animatorValue = new Animator(initial, converter, visibility, 8);
                        composer.updateRememberedValue(animatorValue);
                    }
                    Animator animator = (Animator) animatorValue;
                    boolean invalid = composer.changedInstance(animator);
                    Object effect = composer.rememberedValue();
                    // The effect is rebuilt whenever a different animator instance appears, and it
                    // captures both the derived holder and the animator.
                    if (invalid || effect == empty) {
                        effect = new AnimateLambda(derived, animator, null, (byte) 0);
                        composer.updateRememberedValue(effect);
                    }
                    // It is keyed on the constant Unit, so its key never changes between runs of
                    // this body.
                    Effects.launchedEffect((SuspendBlock) effect, composer, unit);
                    AnimationState animationState = animator.state;
                    // The provider reads animationState, so it is rebuilt whenever that state
                    // object compares as changed.
                    boolean stateChanged = composer.changed(animationState);
                    Object provider = composer.rememberedValue();
                    if (stateChanged || provider == empty) {
                        provider = new ValueLambda(animationState, (byte) 1);
                        composer.updateRememberedValue(provider);
                    }
                    // block receives a function that reads the animation state and returns the
                    // modifier that this case returns after closing its group.
                    UiModifier modifier = (UiModifier) block.invoke((Function0) provider);
                    composer.endGroup(false);
                    return modifier;
                }
            case 13:
                {
                    LibraryImporter importer = (LibraryImporter) secondCapture;
                    ValueHolder importState = (MutableValue) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        ImportState value = (ImportState) importState.getValue();
                        ImportingState importing;
                        // Only an ImportingState counts as in progress, and any other ImportState
                        // leaves importing null.
                        if (value instanceof ImportingState) {
                            importing = (ImportingState) value;
                        } else {
                            importing = null;
                        }
                        String title = importing != null ? "Importing\u2026" : "Import library";
                        ImportProgress progress;
                        String subtitle;
                        // Progress text appears only while importing and when progress is
                        // non-null. A label of Playlists with done 3 and total 10 gives "Playlists
                        // · 3/10".
                        if (importing != null && (progress = importing.progress) != null) {
                            subtitle = progress.label + " \u00b7 " + progress.done + "/" + progress.total;
                        } else {
                            subtitle = "Copy playlists into crates and likes into Loved. Safe to run again.";
                        }
                        boolean invalid = composer.changedInstance(importer);
                        Object onImport = composer.rememberedValue();
                        if (invalid || onImport == empty) {
                            // Bound reference to importer.importLibrary, rebuilt whenever a
                            // different importer instance is passed.
                            FunctionRef reference = new FunctionRef(0, importer, LibraryImporter.class,
                                    "importLibrary", "importLibrary()V", 0, (byte) 0);
                            composer.updateRememberedValue(reference);
                            onImport = reference;
                        }
                        FunctionRef reference = (FunctionRef) onImport;
                        // The row is disabled while an import is running.
                        SettingsRows.row(title, subtitle, (Function0) (importing == null ? reference : result), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    ValueHolder totalBytes = (ValueHolder) secondCapture;
                    MutableValue state = (MutableValue) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                        // Bytes are divided by 1,048,576 and formatted with no decimals. For
                        // example, 5,242,880 bytes gives "5 MB of downloaded songs. …".
                        String subtitle = String.format("%.0f",
                                Arrays.copyOf(new Object[]{Double.valueOf(((Number) totalBytes.getValue()).longValue()
                                / 1.048576E06)}, 1)).concat(" MB of downloaded songs. Crates, likes and history stay.");
                        Object removeValue = composer.rememberedValue();
                        // Remembered once without a change check on state, like the other
                        // StateLambda caches.
                        if (removeValue == empty) {
                            removeValue = new StateLambda(state, (byte) 29);
                            composer.updateRememberedValue(removeValue);
                        }
                        Function0 remove = (Function0) removeValue;
                        // The remove lambda is passed only when the stored total is above zero. At
                        // zero or below, onClick stays null.
                        if (((Number) totalBytes.getValue()).longValue() > 0L) {
                            onClick = remove;
                            result = onClick;
                        }
                        SettingsRows.row("Remove all downloads", subtitle, onClick, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    SettingsController controller = (SettingsController) secondCapture;
                    UiHost host = (UiHost) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                        // The clear action captures both controller and host, so a change to
                        // either one replaces it.
                        boolean invalid = composer.changedInstance(controller) | composer.changedInstance(host);
                        Object onClear = composer.rememberedValue();
                        if (invalid || onClear == empty) {
                            onClear = new ClearHistoryLambda(controller, host, (byte) 1);
                            composer.updateRememberedValue(onClear);
                        }
                        SettingsRows.row("Clear listening history", "Resets Keep spinning, Heavy rotation and your stats.",
                                (Function0) onClear, composer, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Spannable spannable = (Spannable) secondCapture;
                    TypefaceResolverHolder holder = (TypefaceResolverHolder) firstCapture;
                    // This case is not composable: p1 holds span attributes, and p2 and p3 give
                    // the span's start and end within the Spannable.
                    SpanAttributes attributes = (SpanAttributes) p1;
                    int start = (Integer) p2;
                    int end = (Integer) p3;
                    FontFamilyRef family = attributes.fontFamily;
                    WeightValue weight = attributes.fontWeight;
                    // Missing attributes fall back to defaults: weight NORMAL, style 0 and
                    // synthesis 65535. These are then passed to the resolver.
                    WeightValue resolvedWeight = weight == null ? WeightValue.NORMAL : weight;
                    FontStyleValue style = attributes.fontStyle;
                    int styleValue = style != null ? style.value : zero;
                    SynthesisValue synthesis = attributes.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    // The resolver and the typeface chain live on the holder's owner, which is
                    // shared across every span resolved through it.
                    TextPaintState paintState = (TextPaintState) holder.owner;
                    ResolvedTypeface resolved = ((FontResolver) paintState.resolver).resolve(family, resolvedWeight,
                            styleValue, synthesisValue);
                    Typeface typeface;
                    if (!(resolved instanceof FixedTypeface)) {
                        // Keep the pending result reachable while its typeface is in use.
                        TypefaceLink previous = paintState.typefaceChain;
                        Object value = (paintState.typefaceChain = new TypefaceLink(resolved, previous)).typeface;
                        value.getClass();
                        typeface = (Typeface) value;
                    } else {
                        Object value = ((FixedTypeface) resolved).value;
                        // A null value in the fixed result throws NullPointerException here
                        // instead of producing a span without a typeface.
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // does not take this typeface.
                    spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
                    return unit;
                }
            default:
                {
                    // Reached for any caseId outside 0 through 16. Like case 12, it always runs
                    // and returns a modifier.
                    GestureCallback callback = (GestureCallback) secondCapture;
                    GestureKey key = (GestureKey) firstCapture;
                    UiComposer composer = (UiComposer) p2;
                    composer.startReplaceGroup(-102778667);
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        // One coroutine scope is created per slot and reused, so the gesture
                        // handler launches its work on the same scope each run.
                        scopeValue = Effects.rememberScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScopeRef scope = (CoroutineScopeRef) scopeValue;
                    Object pendingValue = composer.rememberedValue();
                    if (pendingValue == empty) {
                        // Shared pending value that starts at null. The disposer and the gesture
                        // handler both capture this same holder.
                        pendingValue = StateFactory.mutable(null);
                        composer.updateRememberedValue(pendingValue);
                    }
                    MutableValue pending = (MutableValue) pendingValue;
                    // Wraps the callback so the handler sees the newest callback without being
                    // rebuilt just because the lambda instance changed.
                    MutableValue latestCallback = StateFactory.rememberUpdated(callback, composer);
                    boolean keyChanged = composer.changed(key);
                    Object disposer = composer.rememberedValue();
                    // A new key rebuilds the dispose lambda, and disposableEffect keyed on that
                    // key receives the new one.
                    if (keyChanged || disposer == empty) {
                        disposer = new DisposeLambda(pending, key, (byte) 26);
                        composer.updateRememberedValue(disposer);
                    }
                    Effects.disposableEffect(key, (Function1) disposer, composer);
                    // A change to any of scope, key or the updated-callback holder replaces the
                    // handler. Otherwise the cached handler is reused.
                    boolean invalid = composer.changedInstance(scope) | composer.changed(key) | composer.changed(latestCallback);
                    Object handlerValue = composer.rememberedValue();
                    if (invalid || handlerValue == empty) {
                        handlerValue = new GestureLambda(scope, pending, key, latestCallback, (byte) 1);
                        composer.updateRememberedValue(handlerValue);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                    // The pointer-input modifier is keyed on the same key as the disposable
                    // effect.
                    UiModifier modifier = PointerInputs.pointerInput(BlankModifier.INSTANCE, key, handler);
                    composer.endGroup(false);
                    return modifier;
                }
        }
    }

    /**
     * The argument order is swapped here: capture becomes secondCapture and other becomes
     * firstCapture. Callers must match the slot order their case id expects.
     */
    public DispatchLambda(Object capture, Object other, byte caseId) {
        this.caseId = caseId;
        secondCapture = capture;
        firstCapture = other;
    }
}
