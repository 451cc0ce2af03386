/*
 * Emits Compose-style UI for a music screen in one of two modes, chosen by which constructor built
 * the object. Both modes read the shared downloadStates map, keyed by track id, and never write to
 * it. The album header mode builds a subtitle from the track count, the total duration and an
 * offline-progress label, then passes two remembered button callbacks and two composable slots to
 * TrackListView.show. The track menu mode emits a nested column, row and column of layout nodes
 * for the artwork and text, then either a crate picker or a list of actions that depends on the
 * track's flags and download status. Every node and group opened on the composer must be closed in
 * reverse order before invoke returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

// Branch 0 renders the album header, branch 1 renders the action menu of a single track.
public final class TrackMenuLambda implements Function3 {
    /**
     * 0 for the album header built by the first constructor, 1 for the track menu built by the
     * second. invoke switches on it, and any value other than 0 takes the menu branch.
     */
    public final byte branch;
    /**
     * Holds an AlbumInfo in branch 0 or a TrackItem in branch 1. invoke casts it without checking,
     * so a value of the wrong type fails with ClassCastException at the cast.
     */
    public final Object data;
    /**
     * Holds AlbumCallbacks in branch 0 or TrackActions in branch 1. It is cast back to the
     * branch's type and is also one of the inputs whose change forces each remembered callback to
     * be rebuilt.
     */
    public final ScreenActions callbacks;
    /**
     * Passed on, never used directly: into the header's status slot in branch 0, and into the
     * queue, download, retry and remove actions in branch 1. Each of those callbacks is rebuilt
     * when the composer reports that the scope changed.
     */
    public final CoroutineScope scope;
    /**
     * Maps a track id to its DownloadProgress. Branch 0 reads an entry for every track of the
     * album. Branch 1 reads only the entry for the menu's own track, and only after a download was
     * requested.
     */
    public final Map downloadStates;
    /**
     * In branch 0 state holds the pending flag and settings the Wi-Fi-only flag. In branch 1 they
     * hold the EventSender and the Navigator. invoke casts them back, so each constructor must fill
     * them with the types its branch expects.
     */
    public final Object state;
    /**
     * In branch 0 this is read as a boolean through getValue. In branch 1 it receives a Navigator
     * from the second constructor, so that object has to be assignable to ValueHolder.
     */
    public final ValueHolder settings;

    /**
     * Builds the album header variant. callbacks must be AlbumCallbacks and state a ValueHolder,
     * because branch 0 casts them back.
     */
    public TrackMenuLambda(AlbumInfo data, Map downloadStates, AlbumCallbacks callbacks, ValueHolder state, ValueHolder settings, CoroutineScope scope) {
        this.branch = 0;
        this.data = data;
        this.downloadStates = downloadStates;
        this.callbacks = callbacks;
        this.state = state;
        this.settings = settings;
        this.scope = scope;
    }

    /**
     * p1 is the receiver scope (HeaderCallbacks or ListItemHost), p2 is the Composer and p3 is the
     * boxed int of change flags. Both branches return Unit, and all of their UI output goes
     * through the composer.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final byte branch = this.branch;
        // Unit is the single return value of both branches. It is read once here, with the other
        // constants, before the switch.
        final Object unit = Unit.INSTANCE;
        // Done and Failed are later compared with ==, so a status matches only when it is this
        // exact instance.
        final DownloadStatus done = DownloadStatus.Done;
        final DownloadStatus failed = DownloadStatus.Failed;
        // The marker that rememberedValue returns for a slot that has never been filled. A
        // callback is built either when this marker comes back or when a changed check reports
        // that an input differs.
        final EmptyMarker empty = ComposerDefaults.EMPTY;
        // Holds this.settings. Branch 0 reads it as the Wi-Fi-only flag, and branch 1 casts it to
        // Navigator for the crate picker.
        final ValueHolder stateFlag = this.settings;
        final Object state = this.state;
        final ScreenActions callbacks = this.callbacks;
        final Object data = this.data;
        switch (branch) {
            case 0: {
                final AlbumInfo albumInfo = (AlbumInfo)data;
                final AlbumCallbacks albumCallbacks = (AlbumCallbacks)callbacks;
                final ValueHolder stateFlag2 = (ValueHolder)state;
                final HeaderCallbacks headerCallbacks = (HeaderCallbacks)p1;
                final Composer composer = (Composer)p2;
                // Unboxes the change flags. A null p3 would throw a NullPointerException here,
                // before any composer call.
                final int changed = (int)p3;

                // Dereferences the receiver, so a null HeaderCallbacks fails right away with a
                // NullPointerException instead of partway through emitting the header.
                headerCallbacks.getClass();

                // Skips the whole header when its change flags report nothing changed.
                // skipToGroupEnd then keeps what was emitted last time.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    final String title = albumInfo.title;
                    final List<PendingItem> tracks = albumInfo.tracks;
                    // Count text for the subtitle, built from the track count and the singular
                    // noun. Only tracks.size() is passed, so an empty album still gets a count
                    // part.
                    final String pluralize = TrackListView.pluralize(tracks.size(), "track");
                    final Iterator<PendingItem> iterator = tracks.iterator();

                    // Adds the durations as a long so that a long album cannot overflow an int.
                    // With an empty track list the total stays 0 and is still formatted.
                    long totalDuration = 0L;
                    while (iterator.hasNext()) {
                        totalDuration += iterator.next().duration;
                    }
                    final String formatDuration = TrackListView.formatDuration(totalDuration);

                    String offlineLabel;
                    // The offline part is built unless downloadable equals false. When it does
                    // equal false, the subtitle never mentions downloads, whatever the map holds.
                    if (!Intrinsics.areEqual(albumInfo.downloadable, false)) {
                        // Current values of the pending flag and the Wi-Fi-only flag, read as
                        // booleans. Only these two flags choose between the waiting messages
                        // below.
                        final boolean pending = (boolean)stateFlag2.getValue();
                        final boolean wifiOnly = (boolean)stateFlag.getValue();
                        final ArrayList<DownloadStatus> list = new ArrayList<DownloadStatus>();

                        // Collects the status of each track that has an entry with a non-null
                        // status. Tracks without an entry are skipped, so they count as neither
                        // done nor failed. For 10 tracks where the map holds 3 Done and 1 Failed,
                        // the list ends up with 4 items.
                        for (final PendingItem pendingItem : tracks) {
                            final DownloadProgress downloadProgress = ((Map<String, DownloadProgress>)this.downloadStates).get(pendingItem.id);
                            DownloadStatus status = null;
                            if (downloadProgress != null) {
                                status = downloadProgress.status;
                            }
                            if (status == null) {
                                continue;
                            }
                            list.add(status);
                        }

                        // When no track has a known status, the label stays null, so an album with
                        // nothing downloaded shows no offline part.
                        if (!list.isEmpty()) {
                            int offlineCount;
                            if (list.isEmpty()) {
                                offlineCount = 0;
                            }
                            else {
                                final Iterator<DownloadStatus> statusIterator = list.iterator();
                                offlineCount = 0;
                                while (statusIterator.hasNext()) {
                                    // Counts only the Done statuses. The pre-increment can become
                                    // negative only after wrapping past Integer.MAX_VALUE, and in
                                    // that case the loop throws instead of returning a wrong
                                    // count.
                                    if (statusIterator.next() == done && ++offlineCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            // When every track is Done, the label is just "offline". Otherwise it
                            // joins "x/n offline" with one qualifier, checked in this order:
                            // pending and Wi-Fi-only gives "waiting for Wi-Fi", pending alone
                            // gives "waiting for a connection", any Failed gives "some failed",
                            // and otherwise the qualifier is null. For example, 3 Done and 1
                            // Failed out of 10 with nothing pending yields "3/10 offline" and
                            // "some failed".
                            offlineLabel = (offlineCount == tracks.size() ? "offline" : ListUtils.joinToString(ListBuilder.asList(new String[] { offlineCount + "/" + tracks.size() + " offline", (pending && wifiOnly) ? "waiting for Wi-Fi" : (pending ? "waiting for a connection" : (list.contains(failed) ? "some failed" : null)) }), " \u00b7 ", null, null, null, 62));
                        }
                        else {
                            offlineLabel = null;
                        }
                    }
                    else {
                        offlineLabel = null;
                    }

                    // The subtitle line: the count text, the formatted total duration and the
                    // offline label, joined with a middle-dot separator.
                    final String join = ListUtils.joinToString(ListBuilder.asList(new String[] { pluralize, formatDuration, offlineLabel }), " \u00b7 ", null, null, null, 62);
                    final String subtitle2 = albumInfo.subtitle;
                    // Tells the header whether the album has any tracks. An empty album passes
                    // false here, alongside a count of zero.
                    final boolean hasTracks = !tracks.isEmpty();

                    // Uses | instead of || so that both changed calls run on every pass. The
                    // number of composer reads then stays the same whatever the first result. The
                    // play callback is rebuilt when either the callbacks or the album changes.
                    final boolean playChanged = composer.changed(albumCallbacks) | composer.changed(albumInfo);
                    Object playValue = composer.rememberedValue();
                    if (playChanged || playValue == empty) {
                        // Both header buttons use ButtonLambda over the same callbacks and album.
                        // The final byte, 0 here and 1 below, is the only difference between them.
                        playValue = new ButtonLambda(albumCallbacks, albumInfo, (byte)0);
                        composer.updateValue(playValue);
                    }
                    final Function0 playAlbum = (Function0)playValue;

                    // Reads the next remembered slot, separate from the play button's slot. The
                    // two remember blocks must keep this order, or each would get the other's
                    // cached callback.
                    final boolean secondChanged = composer.changed(albumCallbacks) | composer.changed(albumInfo);
                    Object secondValue = composer.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new ButtonLambda(albumCallbacks, albumInfo, (byte)1);
                        composer.updateValue(secondValue);
                    }

                    // Hands everything to the header view. The artwork and status slots are
                    // wrapped as composable lambdas with fixed keys, and the status slot also gets
                    // the scope and downloadStates so it can show and change per-track downloads.
                    TrackListView.show(title, join, playAlbum, (Function0)secondValue, ComposeLambdas.composableLambda(1019532377, new ArtworkLambda(albumInfo, (byte)5), composer), null, subtitle2, null, null, hasTracks, ComposeLambdas.composableLambda(-273499557, new StatusLambda(albumInfo, albumCallbacks, this.scope, this.downloadStates, (byte)3), composer), composer, 24576, 416);
                }
                else {
                    // Nothing relevant changed, so the composer keeps the header emitted on the
                    // previous pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                // The menu branch reads state as the EventSender and settings as the Navigator.
                // These match what the second constructor stores.
                final TrackItem trackItem = (TrackItem)data;
                final TrackActions trackActions = (TrackActions)callbacks;
                final EventSender eventSender = (EventSender)state;
                final Navigator navigator = (Navigator)stateFlag;
                final ListItemHost listItemHost = (ListItemHost)p1;
                final Composer composer = (Composer)p2;
                final int changed = (int)p3;

                // Dereferences the receiver so that a null ListItemHost fails before any node is
                // opened.
                listItemHost.getClass();

                // Uses the same change-flag test as the header. When it fails, skipToGroupEnd
                // below leaves the previously emitted menu in place.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    final ValueConverter converter = Inspectables.defaultConverter;
                    final UiModifier base = BlankModifier.INSTANCE;
                    // Outer column modifier: padding applied over the blank modifier through the
                    // default inspectable converter. The menu rows, the divider and the actions
                    // are all added inside this column.
                    final Modifier outerModifier = LayoutModifiers.padding(Inspectables.withConverter(base, converter), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    final Alignment arrangement = Alignments.columnArrangement;
                    final HorizontalAlignment alignStart = Alignments.start;
                    final MeasurePolicy outerPolicy = ColumnLayouts.columnPolicy(arrangement, alignStart, composer, 0);
                    // Hash of the composer's current key. It is written into the node through
                    // setKeyHash once the node exists.
                    final int hashCode = Long.hashCode(composer.key);
                    final ReceiverScope receiverScope = composer.receiverScope();
                    final Modifier outerMaterialized = UiUtils.materializeModifier(composer, outerModifier);
                    UiNode.companion.getClass();
                    // Opens the outer column's node. On the first pass, while inserting, the node
                    // is created from the layout factory; on later passes the existing node is
                    // reused. It stays open until the final endGroup(true).
                    composer.startReusableNode();
                    final boolean inserting = composer.inserting;
                    final Function0 nodeFactory = NodeConstructors.layoutNode;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
                    // Writes the measure policy, the composition locals, the key hash and the
                    // modifier into the current node. applyPending runs after the hash and before
                    // the modifier is set.
                    NodeUpdater.set(setPolicy, composer, outerPolicy);
                    final NodeSetter setLocals = LayoutConstants.setLocals;
                    NodeUpdater.set(setLocals, composer, receiverScope);
                    final Integer hash = hashCode;
                    final NodeSetter setHash = LayoutConstants.setKeyHash;
                    NodeUpdater.set(setHash, composer, hash);
                    NodeUpdater.applyPending(composer);
                    final NodeSetter setModifier = LayoutConstants.setModifier;
                    NodeUpdater.set(setModifier, composer, outerMaterialized);

                    final VerticalAlignment alignCenter = Alignments.centerVertically;
                    // Row for the artwork and text, with horizontal padding of 20 and vertically
                    // centred children.
                    final Modifier rowModifier = LayoutModifiers.horizontalPadding(base, 20.0f, 0.0f, 2);
                    final RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(Alignments.rowArrangement, alignCenter, composer, 48);
                    final int hashCode2 = Long.hashCode(composer.key);
                    final ReceiverScope receiverScope2 = composer.receiverScope();
                    final Modifier rowMaterialized = UiUtils.materializeModifier(composer, rowModifier);
                    // Opens the row node, nested inside the outer column, and creates or reuses it
                    // the same way. The key hash is applied through the helper call below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, receiverScope2);
                    CompositionHelpers.applyKeyHash(hashCode2, composer, setHash, composer);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);

                    final PendingItem track = trackItem.track;
                    final boolean loved = trackItem.loved;
                    // Track artwork at size 56, the first child of the row.
                    ComposeLambdas.coverImage(track.artwork, SizeModifiers.size(base, 56.0f), null, composer, 48, 4);

                    // Text column to the right of the artwork, offset by padding of 14, holding
                    // the title and the artist.
                    final Modifier textModifier = LayoutModifiers.padding(base, 14.0f, 0.0f, 0.0f, 0.0f, 14);
                    final MeasurePolicy textPolicy = ColumnLayouts.columnPolicy(arrangement, alignStart, composer, 0);
                    final int hashCode3 = Long.hashCode(composer.key);
                    final ReceiverScope receiverScope3 = composer.receiverScope();
                    final Modifier textMaterialized = UiUtils.materializeModifier(composer, textModifier);
                    // Opens the third node, nested inside the row. Its endGroup(true) must come
                    // before the row's.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, textPolicy);
                    NodeUpdater.set(setLocals, composer, receiverScope3);
                    CompositionHelpers.applyKeyHash(hashCode3, composer, setHash, composer);
                    NodeUpdater.set(setModifier, composer, textMaterialized);

                    final String title = track.title;
                    // The artist is kept here because it is also used later, to decide whether to
                    // show the "More from" item and to build its label.
                    final String artist = track.artist;

                    final TextStyleSpec titleStyle = Theme.typography(composer).titleStyle;
                    // Title in the primary text colour with the title style.
                    TextStyles.text(title, null, Theme.colors(composer).primaryText, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586);

                    final String artistLine = track.artist;
                    final TextStyleSpec bodyStyle = Theme.typography(composer).bodyStyle;
                    // Artist line in the secondary text colour with the body style.
                    TextStyles.text(artistLine, null, Theme.colors(composer).secondaryText, 0L, 0L, null, 0L, 0, false, 1, 0, bodyStyle, composer, 0, 24576, 114682);
                    // Closes the text column and then the row. Later content therefore goes
                    // directly into the outer column, below the artwork row.
                    composer.endGroup(true);
                    composer.endGroup(true);

                    // Divider between the track header and whatever follows, drawn in the theme's
                    // divider colour.
                    DividerHelper.divider(LayoutModifiers.padding(base, 0.0f, 16.0f, 0.0f, 6.0f, 5), 0.0f, Theme.colors(composer).dividerColor, composer, 6, 2);

                    // In crate-picking mode, only the crate picker is shown and the whole action
                    // list is left out. Each side opens a replace group with its own key, so
                    // switching modes swaps one group for the other.
                    if (trackItem.pickingCrate) {
                        composer.startReplaceGroup(1875527931);

                        final TextStyleSpec labelStyle = Theme.typography(composer).labelStyle;
                        final long labelColor = Theme.colors(composer).secondaryText;
                        // Heading above the picker, drawn with the label style, the secondary
                        // colour and a pair of paddings.
                        TextStyles.text("PUT IT IN A CRATE", LayoutModifiers.paddingPair(base, 20.0f, 8.0f), labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 131064);

                        final Modifier pickerModifier = SizeModifiers.fillMaxWidth(base, 0.0f, 1);
                        // The picker callback is rebuilt when the track item or the actions
                        // change. It also captures the Navigator, but a change to the navigator
                        // alone does not trigger a rebuild.
                        final boolean crateChanged = composer.changed(trackItem) | composer.changed(trackActions);
                        Object onCrate = composer.rememberedValue();
                        if (crateChanged || onCrate == empty) {
                            onCrate = new CrateAction(trackItem, navigator, trackActions, (byte)27);
                            composer.updateValue(onCrate);
                        }
                        // The picker spans the full width and calls the remembered function when
                        // something is picked.
                        CrateButton.show(pickerModifier, null, null, null, null, null, false, null, (Function1)onCrate, composer, 6, 510);

                        // Closes the picker's replace group, so the final endGroup(true) closes
                        // the outer column.
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(1877365952);

                        // Icons are built once and cached in static fields.
                        VectorIcon playNextIcon = PlaylistPlayIcon.cached;
                        if (playNextIcon == null) {
                            final IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Rounded.PlaylistPlay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            final int defaultFill = PathDefaults.defaultFill;
                            final SolidColor solidColor = new SolidColor(Colors.defaultColor);
                            final PathBuilder pathBuilder = new PathBuilder((byte)1);
                            pathBuilder.moveTo(5.0f, 10.0f);
                            pathBuilder.horizontalLineToRelative(10.0f);
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                            pathBuilder.lineTo(5.0f, 12.0f);
                            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(5.0f, 6.0f);
                            pathBuilder.horizontalLineToRelative(10.0f);
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                            pathBuilder.lineTo(5.0f, 8.0f);
                            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(5.0f, 14.0f);
                            pathBuilder.horizontalLineToRelative(6.0f);
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                            pathBuilder.lineTo(5.0f, 16.0f);
                            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(14.0f, 14.88f);
                            pathBuilder.verticalLineToRelative(4.23f);
                            pathBuilder.curveToRelative(0.0f, 0.39f, 0.42f, 0.63f, 0.76f, 0.43f);
                            pathBuilder.lineToRelative(3.53f, -2.12f);
                            pathBuilder.curveToRelative(0.32f, -0.19f, 0.32f, -0.66f, 0.0f, -0.86f);
                            pathBuilder.lineToRelative(-3.53f, -2.12f);
                            pathBuilder.curveToRelative(-0.34f, -0.19f, -0.76f, 0.05f, -0.76f, 0.44f);
                            pathBuilder.close();
                            IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColor);
                            playNextIcon = iconBuilder.build();
                            PlaylistPlayIcon.cached = playNextIcon;
                        }
                        // The "Play next" callback depends on the actions and the track. The same
                        // PlayNextAction class with byte 1 serves "Start radio" further down.
                        final boolean playNextChanged = composer.changed(trackActions) | composer.changed(track);
                        Object onPlayNext = composer.rememberedValue();
                        if (playNextChanged || onPlayNext == empty) {
                            onPlayNext = new PlayNextAction(trackActions, track, (byte)0);
                            composer.updateValue(onPlayNext);
                        }
                        ButtonHelper.menuItem(playNextIcon, "Play next", 0L, (Function0)onPlayNext, composer, 48, 4);

                        VectorIcon queueIcon = PlaylistAddIcon.cached;
                        if (queueIcon == null) {
                            final IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Rounded.PlaylistAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            final int defaultFill = PathDefaults.defaultFill;
                            final SolidColor solidColor = new SolidColor(Colors.defaultColor);
                            final PathBuilder pathBuilder = new PathBuilder((byte)1);
                            pathBuilder.moveTo(13.0f, 10.0f);
                            pathBuilder.lineTo(3.0f, 10.0f);
                            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.horizontalLineToRelative(10.0f);
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0f, 6.0f);
                            pathBuilder.lineTo(3.0f, 6.0f);
                            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.horizontalLineToRelative(10.0f);
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(18.0f, 14.0f);
                            pathBuilder.verticalLineToRelative(-3.0f);
                            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder.verticalLineToRelative(3.0f);
                            pathBuilder.horizontalLineToRelative(-3.0f);
                            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.horizontalLineToRelative(3.0f);
                            pathBuilder.verticalLineToRelative(3.0f);
                            pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.verticalLineToRelative(-3.0f);
                            pathBuilder.horizontalLineToRelative(3.0f);
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder.horizontalLineToRelative(-3.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(3.0f, 16.0f);
                            pathBuilder.horizontalLineToRelative(6.0f);
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder.lineTo(3.0f, 14.0f);
                            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.close();
                            IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColor);
                            queueIcon = iconBuilder.build();
                            PlaylistAddIcon.cached = queueIcon;
                        }
                        // The queue callback also captures the scope, so all three inputs are
                        // checked and the callback is rebuilt when any of them changes.
                        final boolean queueTrackChanged = composer.changed(trackActions) | composer.changed(track);
                        final CoroutineScope scope = this.scope;
                        final boolean queueChanged = queueTrackChanged | composer.changed(scope);
                        Object onQueue = composer.rememberedValue();
                        if (queueChanged || onQueue == empty) {
                            // QueueAction with byte 1 adds the track to the queue. The same class
                            // with byte 0 is the "Retry download" callback below.
                            onQueue = new QueueAction(trackActions, track, scope, (byte)1);
                            composer.updateValue(onQueue);
                        }
                        ButtonHelper.menuItem(queueIcon, "Add to queue", 0L, (Function0)onQueue, composer, 48, 4);

                        final VectorIcon radioIcon = Icons.radio();
                        final boolean radioChanged = composer.changed(trackActions) | composer.changed(track);
                        Object onRadio = composer.rememberedValue();
                        if (radioChanged || onRadio == empty) {
                            onRadio = new PlayNextAction(trackActions, track, (byte)1);
                            composer.updateValue(onRadio);
                        }
                        ButtonHelper.menuItem(radioIcon, "Start radio", 0L, (Function0)onRadio, composer, 48, 4);

                        // The loved flag selects the icon, the label and the colour together: a
                        // filled icon, "Loved" and the accent colour, or an outline icon, "Love
                        // it" and the primary text colour.
                        final VectorIcon loveIcon = loved ? Icons.favoriteFilled() : Theme.favoriteOutline();
                        final String loveLabel = loved ? "Loved" : "Love it";
                        long loveColor;
                        if (loved) {
                            // The colour is read inside a replace group keyed per branch. The
                            // group is closed right after, before the love callback is remembered.
                            composer.startReplaceGroup(-2017630618);
                            loveColor = Theme.colors(composer).accent;
                        }
                        else {
                            composer.startReplaceGroup(-2017629821);
                            loveColor = Theme.colors(composer).primaryText;
                        }
                        composer.endGroup(false);
                        // The love callback watches the whole track item rather than only the
                        // track, so a change to the loved flag rebuilds it.
                        final boolean loveChanged = composer.changed(trackActions) | composer.changed(trackItem);
                        Object onLove = composer.rememberedValue();
                        if (loveChanged || onLove == empty) {
                            onLove = new LoveAction(trackActions, trackItem, (byte)0);
                            composer.updateValue(onLove);
                        }
                        ButtonHelper.menuItem(loveIcon, loveLabel, loveColor, (Function0)onLove, composer, 0, 0);

                        final VectorIcon crateIcon = ListItemIcons.crateIcon();
                        // The crate-add callback depends only on the actions, so changes to the
                        // track alone never rebuild it.
                        final boolean crateAddChanged = composer.changed(trackActions);
                        Object onCrateAdd = composer.rememberedValue();
                        if (crateAddChanged || onCrateAdd == empty) {
                            onCrateAdd = new CrateAddAction(trackActions, (byte)15);
                            composer.updateValue(onCrateAdd);
                        }
                        ButtonHelper.menuItem(crateIcon, "Add to crate", 0L, (Function0)onCrateAdd, composer, 48, 4);

                        // When no download has been requested, only "Download" is offered.
                        // Otherwise the track's entry in downloadStates decides between the retry
                        // and remove items.
                        if (!trackItem.downloadRequested) {
                            composer.startReplaceGroup(1878176540);

                            final VectorIcon downloadIcon = Icons.download();
                            final boolean downloadChanged = composer.changed(trackActions) | composer.changed(trackItem) | composer.changed(scope);
                            Object onDownload = composer.rememberedValue();
                            if (downloadChanged || onDownload == empty) {
                                onDownload = new DownloadAction(trackActions, trackItem, scope, (byte)17);
                                composer.updateValue(onDownload);
                            }
                            ButtonHelper.menuItem(downloadIcon, "Download", 0L, (Function0)onDownload, composer, 48, 4);

                            composer.endGroup(false);
                        }
                        else {
                            composer.startReplaceGroup(1878425780);

                            final String trackId = track.id;
                            // A track with no entry in the map gets a null status here. In that
                            // case it shows neither the retry item nor "Remove download".
                            final DownloadProgress downloadProgress2 = (DownloadProgress)this.downloadStates.get(trackId);

                            DownloadStatus status;
                            if (downloadProgress2 != null) {
                                status = downloadProgress2.status;
                            }
                            else {
                                status = null;
                            }
                            // "Retry download" appears only when the status is Failed. The other
                            // side opens and closes an empty group so that both sides emit a
                            // group.
                            if (status == failed) {
                                composer.startReplaceGroup(1878523089);

                                final VectorIcon retryIcon = RefreshIcons.retryIcon();
                                final boolean retryChanged = composer.changed(trackActions) | composer.changed(track) | composer.changed(scope);
                                Object onRetry = composer.rememberedValue();
                                if (retryChanged || onRetry == empty) {
                                    onRetry = new QueueAction(trackActions, track, scope, (byte)0);
                                    composer.updateValue(onRetry);
                                }
                                ButtonHelper.menuItem(retryIcon, "Retry download", 0L, (Function0)onRetry, composer, 48, 4);

                                composer.endGroup(false);
                            }
                            else {
                                composer.startReplaceGroup(1878754690);
                                composer.endGroup(false);
                            }

                            boolean isDone;
                            // For example, Done makes isDone true and the label "Remove download",
                            // while Failed, any other status or a missing entry gives "Cancel
                            // download".
                            if (status == done) {
                                isDone = true;
                            }
                            else {
                                isDone = false;
                            }

                            // The remove item is present whenever a download was requested, and
                            // its icon is cached in a static field in the same way as the others.
                            VectorIcon downloadOffIcon = DownloadOffIcon.cached;
                            if (downloadOffIcon == null) {
                                final IconBuilder iconBuilder = new IconBuilder("Rounded.FileDownloadOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                final int defaultFill = PathDefaults.defaultFill;
                                final SolidColor solidColor = new SolidColor(Colors.defaultColor);
                                final PathBuilder pathBuilder = new PathBuilder((byte)1);
                                pathBuilder.moveTo(9.0f, 6.17f);
                                pathBuilder.verticalLineTo(4.0f);
                                pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                pathBuilder.horizontalLineToRelative(4.0f);
                                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                                pathBuilder.verticalLineToRelative(5.0f);
                                pathBuilder.horizontalLineToRelative(1.59f);
                                pathBuilder.curveToRelative(0.89f, 0.0f, 1.33f, 1.08f, 0.7f, 1.71f);
                                pathBuilder.lineToRelative(-1.88f, 1.88f);
                                pathBuilder.lineTo(9.0f, 6.17f);
                                pathBuilder.close();
                                pathBuilder.moveTo(20.49f, 20.49f);
                                pathBuilder.lineTo(3.51f, 3.51f);
                                pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                                pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                                pathBuilder.lineToRelative(4.5f, 4.5f);
                                pathBuilder.curveToRelative(-0.26f, 0.37f, -0.28f, 0.91f, 0.1f, 1.28f);
                                pathBuilder.lineToRelative(4.59f, 4.59f);
                                pathBuilder.curveToRelative(0.35f, 0.35f, 0.88f, 0.37f, 1.27f, 0.09f);
                                pathBuilder.lineTo(15.17f, 18.0f);
                                pathBuilder.horizontalLineTo(6.0f);
                                pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                                pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                                pathBuilder.horizontalLineToRelative(11.17f);
                                pathBuilder.lineToRelative(1.9f, 1.9f);
                                pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                                pathBuilder.curveTo(20.88f, 21.51f, 20.88f, 20.88f, 20.49f, 20.49f);
                                pathBuilder.close();
                                IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColor);
                                downloadOffIcon = iconBuilder.build();
                                DownloadOffIcon.cached = downloadOffIcon;
                            }

                            final String removeLabel = isDone ? "Remove download" : "Cancel download";
                            // isDone is both a changed input and a constructor argument. When the
                            // download finishes, the callback is rebuilt so that it carries the
                            // new value.
                            final boolean removeChanged = composer.changed(trackActions) | composer.changed(trackItem) | composer.changed(scope) | composer.changedBoolean(isDone);
                            Object onRemove = composer.rememberedValue();
                            if (removeChanged || onRemove == empty) {
                                onRemove = new DownloadRemoveAction(trackActions, trackItem, scope, isDone);
                                composer.updateValue(onRemove);
                            }
                            // The final endGroup below closes the requested-download group opened
                            // by this branch.
                            ButtonHelper.menuItem(downloadOffIcon, removeLabel, 0L, (Function0)onRemove, composer, 0, 4);
                            composer.endGroup(false);
                        }
                        // "More from" is offered only when isBlank reports the artist as not
                        // blank. Otherwise an empty replace group takes its place.
                        if (!StringUtils2.isBlank(artist)) {
                            composer.startReplaceGroup(1879171051);

                            VectorIcon personIcon = ButtonHelper.personIcon;
                            if (personIcon == null) {
                                final IconBuilder iconBuilder = new IconBuilder("Rounded.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                final int defaultFill = PathDefaults.defaultFill;
                                final SolidColor solidColor = new SolidColor(Colors.defaultColor);
                                final PathBuilder pathBuilder = PathBuilder.startAt(12.0f, 12.0f);
                                pathBuilder.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                                pathBuilder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                                pathBuilder.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                                pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                                pathBuilder.close();
                                pathBuilder.moveTo(12.0f, 14.0f);
                                pathBuilder.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                                pathBuilder.verticalLineToRelative(1.0f);
                                pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                                pathBuilder.horizontalLineToRelative(14.0f);
                                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                pathBuilder.verticalLineToRelative(-1.0f);
                                pathBuilder.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                                pathBuilder.close();
                                IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColor);
                                personIcon = iconBuilder.build();
                                ButtonHelper.personIcon = personIcon;
                            }
                            // Label example: an artist of "Ana" gives "More from Ana".
                            final String moreLabel = "More from ".concat(artist);
                            // This callback captures the EventSender and the track. It is rebuilt
                            // when the actions, the sender or the track changes.
                            final boolean moreChanged = composer.changed(trackActions) | composer.changed(eventSender) | composer.changed(track);
                            Object onMore = composer.rememberedValue();
                            if (moreChanged || onMore == empty) {
                                onMore = new DownloadAction(trackActions, eventSender, track, (byte)18);
                                composer.updateValue(onMore);
                            }
                            ButtonHelper.menuItem(personIcon, moreLabel, 0L, (Function0)onMore, composer, 0, 4);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startReplaceGroup(1879408418);
                            composer.endGroup(false);
                        }
                        // Offered only when the track item belongs to a crate. LoveAction with
                        // byte 1 is the "Take out of this crate" callback, while byte 0 is the
                        // love toggle.
                        if (trackItem.crate != null) {
                            composer.startReplaceGroup(1879458576);

                            VectorIcon removeIcon = RemoveHelper.cached;
                            if (removeIcon == null) {
                                final IconBuilder iconBuilder = new IconBuilder("Rounded.RemoveCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                final int defaultFill = PathDefaults.defaultFill;
                                final SolidColor solidColor = new SolidColor(Colors.defaultColor);
                                final PathBuilder pathBuilder = PathBuilder.startAt(7.0f, 12.0f);
                                pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                                pathBuilder.horizontalLineToRelative(8.0f);
                                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                                pathBuilder.lineTo(8.0f, 11.0f);
                                pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                                pathBuilder.close();
                                pathBuilder.moveTo(12.0f, 2.0f);
                                pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                                pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                                pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                                pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                                pathBuilder.close();
                                pathBuilder.moveTo(12.0f, 20.0f);
                                pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                                pathBuilder.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                                pathBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                                pathBuilder.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                                pathBuilder.close();
                                IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColor);
                                removeIcon = iconBuilder.build();
                                RemoveHelper.cached = removeIcon;
                            }
                            final boolean takeOutChanged = composer.changed(trackActions) | composer.changed(trackItem);
                            Object onTakeOut = composer.rememberedValue();
                            if (takeOutChanged || onTakeOut == empty) {
                                onTakeOut = new LoveAction(trackActions, trackItem, (byte)1);
                                composer.updateValue(onTakeOut);
                            }
                            ButtonHelper.menuItem(removeIcon, "Take out of this crate", 0L, (Function0)onTakeOut, composer, 48, 4);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startReplaceGroup(1879598882);
                            composer.endGroup(false);
                        }
                        // Closes the action-list replace group opened at the start of the
                        // non-picking branch.
                        composer.endGroup(false);
                    }
                    // Closes the outer column node opened at the top of this branch. This is
                    // reached on both the picker and the action-list paths.
                    composer.endGroup(true);
                }
                else {
                    // The flags show no change, so the composer keeps the menu from the previous
                    // pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the track menu variant. Its parameter order differs from the album constructor's:
     * scope comes third and downloadStates fourth, and the EventSender and Navigator fill state
     * and settings.
     */
    public TrackMenuLambda(TrackItem data, TrackActions callbacks, CoroutineScope scope, Map downloadStates, EventSender eventSender, Navigator navigator) {
        this.branch = 1;
        this.data = data;
        this.callbacks = callbacks;
        this.scope = scope;
        this.downloadStates = downloadStates;
        this.state = eventSender;
        this.settings = navigator;
    }
}
