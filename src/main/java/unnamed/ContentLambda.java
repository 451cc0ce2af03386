/*
 * Implements one three-argument function whose body is chosen by kind. Each invoke casts its
 * arguments to a scope, a UiComposer and an Integer mask, casts the stored first, second and
 * payload objects to what that branch needs, and emits UI through the composer. Every branch first
 * asks shouldCompose and otherwise calls skipToGroupEnd. Callbacks handed to child composables are
 * cached in composer slots: the branch reads rememberedValue and builds and stores a new lambda
 * only when a captured input reports a change or the slot still holds SlotSentinel.EMPTY. All
 * branches return Unit.INSTANCE except the unmatched load-state path in branch 5.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda implements Function3 {
    // Selects which composable body invoke runs.
    public final byte kind;
    /**
     * first, second and payload hold whatever the chosen branch casts them to, and their types
     * differ from branch to branch, so a constructor's arguments must match the kind it is given.
     */
    public final Object first;
    public final Object second;
    public final Object payload;

    /**
     * The argument order differs from the next constructor: the second argument becomes second and
     * the third becomes first.
     */
    public ContentLambda(Object payload, Object second, MutableValue first, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.second = second;
        this.first = first;
    }

    /**
     * Stores its arguments in declared order: payload, then first, then second.
     */
    public ContentLambda(Object payload, Object first, Object second, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 3, the branch that reads first, second and payload as three MutableValue
     * states for its two icon buttons.
     */
    public ContentLambda(MutableValue stateA, MutableValue stateB, MutableValue options) {
        this.kind = (byte) 3;
        this.first = stateA;
        this.second = stateB;
        this.payload = options;
    }

    /**
     * receiver is the scope, continuation the UiComposer and flags a boxed Integer mask; because
     * every branch casts them itself, a kind that does not match the stored objects fails with
     * ClassCastException.
     */
    @Override public final Object invoke(Object receiver, Object continuation, Object flags) {
        switch (kind) {
            case 0: {
                BoxItemScope scope = (BoxItemScope) receiver;
                UiComposer composer = (UiComposer) continuation;
                int mask = (Integer) flags;
                PlayerController controls = (PlayerController) payload;
                MutableValue browsingStateState = (MutableValue) first;
                ValueHolder chartsState = (MutableValue) second;
                UiModifier fillMod = BlankModifier.INSTANCE;
                // The result is discarded, so the call serves only to throw NullPointerException
                // on a null scope before anything is emitted.
                scope.getClass();
                // shouldCompose gets bit 0 of the mask and the test (mask & 0x11) != 16: a mask of
                // 16 gives false, while 0, 1 or 17 give true; the same test opens every branch.
                if (composer.shouldCompose(mask & 1, (mask & 0x11) != 16)) {
                    PlaybackSnapshot charts = (PlaybackSnapshot) chartsState.getValue();
                    // The positionMs reference is rebuilt only when controls is a different
                    // instance or the slot is still EMPTY; otherwise the cached object is passed
                    // on unchanged.
                    boolean cmdDirty = composer.changedInstance(controls);
                    Object cmdPlay = composer.rememberedValue();
                    if (cmdDirty || cmdPlay == SlotSentinel.EMPTY) {
                        FunctionRef play = new FunctionRef(0, controls, PlayerController.class, "positionMs", "positionMs()J", 0, (byte) 2);
                        composer.updateRememberedValue(play);
                        cmdPlay = play;
                    }
                    Function0 onOpenPlayer = (Function0) (FunctionRef) cmdPlay;
                    // The browse callback depends on browsingStateState through changed rather
                    // than changedInstance, and captures that state in a kind-1 StateLambda.
                    boolean chartsDirty = composer.changed(browsingStateState);
                    Object openCharts = composer.rememberedValue();
                    if (chartsDirty || openCharts == SlotSentinel.EMPTY) {
                        StateLambda openBrowseNode = new StateLambda(browsingStateState, (byte) 1);
                        composer.updateRememberedValue(openBrowseNode);
                        openCharts = openBrowseNode;
                    }
                    Function0 onOpenBrowseNode = (Function0) openCharts;
                    // togglePlay and next are cached the same way, each depending only on the
                    // controls instance.
                    boolean cmdDirty2 = composer.changedInstance(controls);
                    Object cmdToggle = composer.rememberedValue();
                    if (cmdDirty2 || cmdToggle == SlotSentinel.EMPTY) {
                        FunctionRef toggle = new FunctionRef(0, controls, PlayerController.class, "togglePlay",
                                "togglePlay()V", 0, (byte) 3);
                        composer.updateRememberedValue(toggle);
                        cmdToggle = toggle;
                    }
                    Function0 onTogglePlay = (Function0) (FunctionRef) cmdToggle;
                    boolean cmdDirty3 = composer.changedInstance(controls);
                    Object cmdNext = composer.rememberedValue();
                    if (cmdDirty3 || cmdNext == SlotSentinel.EMPTY) {
                        FunctionRef next = new FunctionRef(0, controls, PlayerController.class, "next",
                                "next()V", 0, (byte) 4);
                        composer.updateRememberedValue(next);
                        cmdNext = next;
                    }
                    // The bar gets the snapshot read from chartsState and the four callbacks in
                    // the order position, browse, toggle, next, plus a padded modifier built from
                    // BlankModifier.
                    PlayerBars.playerBar(charts, onOpenPlayer, onOpenBrowseNode, onTogglePlay,
                            (Function0) (FunctionRef) cmdNext, LayoutModifiers.padding(fillMod, 0, 0, 0, 8, 7),
                            composer, 196616);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Builds an artist header: a column holding a box with the cover and a tag, the name
            // in a scaled-down headline, and a row with a Play button and, when there are
            // playlists, a radio chip.
            case 1: {
                ArtistPage info = (ArtistPage) payload;
                List playlists = (List) first;
                ArtistActions menuActions = (ArtistActions) second;
                ItemScope scope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) continuation;
                int mask = (Integer) flags;
                UiModifier fillMod = BlankModifier.INSTANCE;
                scope.getClass();
                if (composer.shouldCompose(mask & 1, (mask & 0x11) != 16)) {
                    ArtistHeader mix = info.header;
                    // The column fills the width and takes horizontal padding of 20.
                    UiModifier row = LayoutModifiers.horizontalPadding(SizeModifiers.fillMaxWidth(fillMod, 1), 20, 0, 2);
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(VerticalArrangements.top, LayoutConstants.startAlignment, composer, 0);
                    // Each of the three nodes is set up in the same order: read the key hash and
                    // current locals, materialize the modifier, start a reusable node, create it
                    // when inserting or reuse it otherwise, then set measure policy, locals, key
                    // hash and modifier.
                    int composeId = Long.hashCode(composer.compoundKeyHash);
                    LocalValues local = composer.currentLocals();
                    UiModifier modified = UiUtils.materializeModifier(composer, row);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(LayoutConstants.setLocals, composer, local);
                    NodeUpdater.set(LayoutConstants.setKeyHash, composer, composeId);
                    // Only this first node calls applyPending directly, between key hash and
                    // modifier; the box and the row go through CompositionHelpers.applyKeyHash
                    // instead.
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(LayoutConstants.setModifier, composer, modified);

                    // The inner box for the cover art uses top-start alignment, and the
                    // endGroup(true) after the tag closes it.
                    LayoutPolicy measurePolicy = BoxLayouts.boxPolicy(Layouts.topStart, false);
                    int composeId2 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues local2 = composer.currentLocals();
                    UiModifier modified2 = UiUtils.materializeModifier(composer, fillMod);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(LayoutConstants.setLocals, composer, local2);
                    CompositionHelpers.applyKeyHash(composeId2, composer, LayoutConstants.setKeyHash, composer);
                    NodeUpdater.set(LayoutConstants.setModifier, composer, modified2);

                    // The cover is sized 168 and cropped, and the tag is aligned to the box's
                    // bottom-start corner with an offset of 12.
                    Composables.coverArt(mix.image, SizeModifiers.size(fillMod, 168), ScaleModes.crop, composer,
                            48, 0);
                    Tags.tag("Artist", Offsets.offset(Layouts.boxScope.align(fillMod, LayoutConstants.bottomStartAlignment), 12, 0), 0, 0, 5,
                            composer, 24582, 12);
                    // Closing the box here makes the spacer, name and actions row that follow
                    // children of the column.
                    composer.endGroup(true);
                    UiKit.spacer(composer, SizeModifiers.height(fillMod, 20));

                    long textColor = ((ColorPalette) composer.readLocal(ThemeLocals.colors)).secondaryText;

                    FontStyleSpec baseStyle = ((TextStyles) composer.readLocal(ThemeLocals.typography)).headline;
                    long fontSize = ((TextStyles) composer.readLocal(ThemeLocals.typography)).headline.span.fontSize;
                    TextUnitPacking.checkSized(fontSize);
                    // The name style copies the theme headline with its font size scaled by 0.8:
                    // the numeric value is multiplied and re-packed with the bits under
                    // 0xff00000000L kept, so a headline of 20 becomes 16 with those bits
                    // unchanged.
                    FontStyleSpec resolvedTextStyle0 =
                            FontStyleSpec.copy(baseStyle,
                                    0, TextUnitPacking.pack(TextUnitMath.value(fontSize) * 0.8f, fontSize & 0xff00000000L), null, null,
                                    0, 0,
                                    null,
                                    16777213);

                    Texts.text(mix.name, null, textColor, 0, 0, null,
                            0, 0, false, 0, 0, resolvedTextStyle0,
                            composer, 0, 0, 131066);

                    UiKit.spacer(composer, SizeModifiers.height(fillMod, 16));

                    // The actions row spaces its children 10 apart and centers them vertically.
                    RowPolicy actionsPolicy = RowLayouts.rowPolicy(new SpacedArrangement(10, new AlignmentLambda((byte) 22)), Layouts.centerVertically, composer, 54);

                    int composeId3 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues local3 = composer.currentLocals();
                    UiModifier modified3 = UiUtils.materializeModifier(composer, fillMod);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, actionsPolicy);
                    NodeUpdater.set(LayoutConstants.setLocals, composer, local3);
                    CompositionHelpers.applyKeyHash(composeId3, composer, LayoutConstants.setKeyHash, composer);
                    NodeUpdater.set(LayoutConstants.setModifier, composer, modified3);
                    VectorIcon playIcon = IconSet.playArrow();

                    // Play is enabled only when playlists is non-empty; its kind-1
                    // ArtistPlayLambda is rebuilt when menuActions or playlists changes instance,
                    // and the | operator makes both checks run.
                    boolean hasItems = !playlists.isEmpty();
                    UiModifier buttonModifier = SizeModifiers.width(fillMod, 128);
                    boolean playlistsDirty = composer.changedInstance(menuActions) | composer.changedInstance(playlists);
                    Object cacheSlot = composer.rememberedValue();
                    if (playlistsDirty || cacheSlot == SlotSentinel.EMPTY) {
                        ArtistPlayLambda onPlay = new ArtistPlayLambda(menuActions, playlists, (byte) 1);
                        composer.updateRememberedValue(onPlay);
                        cacheSlot = onPlay;
                    }
                    long boxedXs1 = 0;
                    long boxedY2 = 0;
                    Buttons.filledButton("Play",
                            (Function0) cacheSlot,
                            buttonModifier,
                            playIcon,
                            boxedXs1,
                            boxedY2,
                            hasItems,
                            composer, 390, 48);
                    // Each outcome opens exactly one replace group under its own key and closes
                    // it, even when nothing is drawn.
                    if (playlists.isEmpty()) {
                        composer.startReplaceGroup(-702540930);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-702714871);
                        VectorIcon icon = Icons.radio();

                        String contentDescription = " radio";

                        // The chip's label is the artist name followed by " radio"; its kind-0
                        // ArtistPlayLambda is cached under the same two dependencies as Play.
                        String composedKey = StringJoins.concat(mix.name, contentDescription);
                        boolean playlistsDirty2 = composer.changedInstance(menuActions) | composer.changedInstance(playlists);
                        Object radioCallback = composer.rememberedValue();
                        if (playlistsDirty2 || radioCallback == SlotSentinel.EMPTY) {
                            ArtistPlayLambda radioAction = new ArtistPlayLambda(menuActions, playlists, (byte) 0);
                            composer.updateRememberedValue(radioAction);
                            radioCallback = radioAction;
                        }
                        Chips.iconChip(icon, composedKey, (Function0) radioCallback, null, false, composer,
                                0, 24);
                        composer.endGroup(false);
                    }
                    // These two calls close the actions row and then the column; with the close
                    // after the cover, they match the three startReusableNode calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the top-songs header and, when a chart is loaded and there is more than one
            // chart to choose from, a chart picker.
            case 2: {
                ItemScope listScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) continuation;
                int mask = (Integer) flags;
                ChartGroup chartGroup = (ChartGroup) payload;
                List options = chartGroup.charts;
                ChartsViewModel viewModel = (ChartsViewModel) first;
                ValueHolder chartResult = (ValueHolder) second;
                UiModifier fillWidthModifier = BlankModifier.INSTANCE;
                listScope.getClass();
                if (composer.shouldCompose(mask & 1, (mask & 0x11) != 16)) {
                    Sections.sectionHeader(390, 26, null, composer, null, "Top songs",
                            "Updated by YouTube Music", null);
                    Chart chart = (Chart) chartResult.getValue();
                    // A null chart or fewer than two options emits only an empty replace group;
                    // for example, options of size 1 skip the picker even when a chart is loaded.
                    if (chart != null && options.size() > 1) {
                        composer.startReplaceGroup(-906817041);
                        boolean selectDirty = composer.changedInstance(viewModel);
                        Object selectAction = composer.rememberedValue();
                        if (selectDirty || selectAction == SlotSentinel.EMPTY) {
                            // The selectChart reference is rebuilt only when viewModel changes
                            // instance.
                            selectAction = new FunctionRef(1, viewModel, ChartsViewModel.class,
                                    "selectChart", "selectChart(Ldev/crate/source/Collection;)V",
                                    0, (byte) 2);
                            composer.updateRememberedValue(selectAction);
                        }
                        Function1 onSelect = (Function1) (FunctionRef) selectAction;
                        boolean openDirty = composer.changedInstance(chartGroup);
                        Object openAction = composer.rememberedValue();
                        // The open callback is a kind-17 ItemLambda over chartGroup, rebuilt when
                        // chartGroup changes instance.
                        if (openDirty || openAction == SlotSentinel.EMPTY) {
                            openAction = new ItemLambda(chartGroup, (byte) 17);
                            composer.updateRememberedValue(openAction);
                        }
                        UiKit.chartPicker(options, chart, onSelect, (Function1) openAction,
                                LayoutModifiers.padding(fillWidthModifier, 6, 0, 0, 0, 14), composer,
                                24576, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-906446095);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Two icon buttons whose callbacks read the three stat states.
            case 3: {
                RowItemScope row = (RowItemScope) receiver;
                UiComposer composer = (UiComposer) continuation;
                int mask = (Integer) flags;
                MutableValue playStats = (MutableValue) first;
                MutableValue queueStats = (MutableValue) second;
                MutableValue ageStats = (MutableValue) payload;
                row.getClass();
                if (composer.shouldCompose(mask & 1, (mask & 0x11) != 16)) {
                    IconAsset iconChecks = StatIcons.checks;
                    // These slots are checked only for EMPTY, never for changed inputs, so each
                    // StatLambda is built once and keeps the states captured on that first pass
                    // even if first, second or payload later hold others.
                    Object checkTotal = composer.rememberedValue();
                    if (checkTotal == SlotSentinel.EMPTY) {
                        StatLambda total = new StatLambda(playStats, queueStats, (byte) 0);
                        composer.updateRememberedValue(total);
                        checkTotal = total;
                    }
                    Function0 onTotal = (Function0) checkTotal;
                    IconButtons.iconButton(iconChecks, onTotal, null,
                            false, null, null, composer, 54);
                    IconAsset iconRows = StatIcons.rows;
                    Object rowTotal = composer.rememberedValue();
                    if (rowTotal == SlotSentinel.EMPTY) {
                        // The first button pairs playStats with queueStats; this second one pairs
                        // playStats with ageStats, taken from payload.
                        StatLambda rows = new StatLambda(playStats, ageStats, (byte) 1);
                        composer.updateRememberedValue(rows);
                        rowTotal = rows;
                    }
                    Function0 onRows = (Function0) rowTotal;
                    IconButtons.iconButton(iconRows, onRows, null,
                            false, null, null, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A recently-played section: a header, then a two-column vertical grid with spacing 14
            // whose items come from a kind-10 GridItemsLambda.
            case 4: {
                ItemScope lazyListScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) continuation;
                int mask = (Integer) flags;
                List playlists = (List) payload;
                HomeViewModel viewModel = (HomeViewModel) first;
                PlaybackState mediaState = (PlaybackState) second;
                lazyListScope.getClass();
                if (composer.shouldCompose(mask & 1, (mask & 0x11) != 16)) {
                    Sections.sectionHeader(390, 26, null, composer, null, "Keep spinning",
                            "Recently played", null);
                    GridColumns grid = LayoutModifiers.fixedColumns(2);
                    SpacedArrangement vgap = new SpacedArrangement(14, new AlignmentLambda((byte) 22));
                    // All three changedInstance calls use |, so each one runs; since | binds
                    // tighter than ||, the lambda is rebuilt when any input changed or the slot is
                    // EMPTY.
                    boolean updatedX1 = composer.changedInstance(playlists);
                    boolean updatedY = composer.changedInstance(viewModel);
                    boolean listsChanged = updatedX1 | updatedY;
                    boolean updatedX = composer.changedInstance(mediaState);
                    Object recentState = composer.rememberedValue();
                    if (listsChanged | updatedX || recentState == SlotSentinel.EMPTY) {
                        GridItemsLambda grid2 = new GridItemsLambda(playlists, viewModel, mediaState, (byte) 10);
                        composer.updateRememberedValue(grid2);
                        recentState = grid2;
                    }
                    Function1 gridScope = (Function1) recentState;
                    LazyGrids.verticalGrid(null, null, grid, vgap, null, null, false, null, gridScope,
                            composer, 24960);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A dig section: a header whose action plays the loaded songs, then content chosen by
            // the section's load state.
            case 5: {
                DigSection digCell = (DigSection) payload;
                HomeViewModel viewModel = (HomeViewModel) first;
                PlaybackState mediaState = (PlaybackState) second;
                ItemScope carouselScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) continuation;
                int mask = (Integer) flags;
                UiModifier fillModifier = BlankModifier.INSTANCE;
                carouselScope.getClass();
                if (composer.shouldCompose(mask & 1, (mask & 0x11) != 16)) {
                    LoadState state = (LoadState) digCell.state;
                    // Songs come from a Loaded state's value; any other state, or a null value,
                    // falls back to EmptyItemList, so the header and its callback always get a
                    // non-null collection.
                    Loaded data = state instanceof Loaded ? (Loaded) state : null;
                    Collection songs = data != null ? (List) data.value : null;
                    if (songs == null) {
                        songs = EmptyItemList.INSTANCE;
                    }
                    Collection songs2 = songs;
                    String label = digCell.seed.title;
                    // The header title puts the seed title in curly quotes after a fixed prefix.
                    String action = StringJoins.concat("Because you spun \u201c", label, "\u201d");
                    boolean hasSongs = !songs2.isEmpty();
                    boolean updatedX = composer.changedInstance(viewModel);
                    boolean updatedY = composer.changedInstance(songs2);
                    boolean fallback = updatedX | updatedY;
                    Object action2 = composer.rememberedValue();
                    if (fallback || action2 == SlotSentinel.EMPTY) {
                        PlayAllLambda grid2 = new PlayAllLambda(viewModel, songs2, (byte) 25);
                        composer.updateRememberedValue(grid2);
                        action2 = grid2;
                    }
                    // The action label is null when there are no songs, so "Play all" is shown
                    // only for a non-empty list, although the callback is passed either way.
                    Sections.sectionHeader(384, 2, (Function0) action2, composer, null, action,
                            "Fresh digs", hasSongs ? "Play all" : null);
                    // Loading shows a progress row, LoadFailed an error caption and Loaded the
                    // grid; each opens its own keyed replace group and ends it.
                    if (!Intrinsics.areEqual(state, Loading.INSTANCE)) {
                        if (!(state instanceof LoadFailed)) {
                            if (!(state instanceof Loaded)) {
                                // Any other LoadState closes its group, reports an unmatched
                                // branch and returns null instead of Unit.INSTANCE.
                                composer.startReplaceGroup(-1611081628);
                                composer.endGroup(false);
                                ErrorHandler.noWhenBranchMatched();
                                return null;
                            }
                            composer.startReplaceGroup(-1611067882);
                            GridColumns grid = LayoutModifiers.fixedColumns(2);
                            SpacedArrangement vgap = new SpacedArrangement(14, new AlignmentLambda((byte) 22));
                            // Grid items come from a kind-9 GridItemsLambda over the whole state,
                            // rebuilt when state, viewModel or mediaState changes instance.
                            boolean carouselScope2 = composer.changedInstance(state);
                            boolean digCell2 = carouselScope2 | composer.changedInstance(viewModel);
                            boolean state2 = composer.changedInstance(mediaState);
                            Object artwork = composer.rememberedValue();
                            if (digCell2 | state2 || artwork == SlotSentinel.EMPTY) {
                                GridItemsLambda playlistState = new GridItemsLambda(state, viewModel, mediaState, (byte) 9);
                                composer.updateRememberedValue(playlistState);
                                artwork = playlistState;
                            }
                            Function1 favoriteAction = (Function1) artwork;
                            LazyGrids.verticalGrid(null, null, grid, vgap, null, null, false, null, favoriteAction, composer, 24960);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1596197645);
                            // The failure caption uses the theme's caption style and errorText
                            // color, with horizontal padding of 20.
                            FontStyleSpec style = ((TextStyles) composer.readLocal(ThemeLocals.typography)).caption;
                            long color = ((ColorPalette) composer.readLocal(ThemeLocals.colors)).errorText;
                            String text = "Couldn't dig up more right now.";
                            Texts.text(
                                    text,
                                    LayoutModifiers.horizontalPadding(fillModifier, 20, 0, 2), color, 0, 0,
                                    null, 0, 0, false, 0, 0,
                                    style,
                                    composer, 54, 0, 131064);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1611080642);
                        Progress.loadingRow(null, "Asking the crate next door\u2026",
                                composer, 48, 1);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Wraps a kind-6 DispatchLambda over eventSender and trayState in a composable lambda
            // keyed 584152626, and hands it to a section with id "dig" and the payload string as
            // its third argument.
            case 6: {
                ItemScope layoutScope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) continuation;
                int mask = (Integer) flags;
                MutableValue trayState = (MutableValue) first;
                EventSender eventSender = (EventSender) second;
                String trayState2 = (String) payload;
                layoutScope.getClass();
                if (composer.shouldCompose(mask & 1, (mask & 0x11) != 16)) {
                    Sections.section("dig", null, trayState2,
                            Composables.composableLambda(584152626, new DispatchLambda(eventSender, trayState, (byte) 6), composer),
                            composer, 3078, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // A settings row for clearing the audio cache, showing its current size.
            case 7: {
                ItemScope scope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) continuation;
                int mask = (Integer) flags;
                scope.getClass();
                if (composer.shouldCompose(mask & 1, (mask & 0x11) != 16)) {
                    ValueHolder stateSize = (ValueHolder) second;
                    // second holds a byte count, converted to MB at 1048576 bytes each; %.0f
                    // rounds to a whole number in the default locale, so 157286400 bytes give
                    // 150.0 and "150".
                    double mb = ((Number) stateSize.getValue()).longValue() / 1048576.0;
                    String desc = String.format("%.0f", Arrays.copyOf(new Object[]{mb}, 1))
                            .concat(" MB of songs kept for offline replays (up to 512 MB). Downloads aren't touched.");

                    ScreenHost owner = (ScreenHost) first;
                    SettingsStore prefs = (SettingsStore) payload;
                    // The kind-0 ClearCacheLambda over prefs and owner is rebuilt when either
                    // changes instance.
                    boolean orig2 = composer.changedInstance(prefs) | composer.changedInstance(owner);
                    Object action = composer.rememberedValue();
                    if (orig2 || action == SlotSentinel.EMPTY) {
                        ClearCacheLambda lambda = new ClearCacheLambda(prefs, owner, (byte) 0);
                        composer.updateRememberedValue(lambda);
                        action = lambda;
                    }
                    SettingsRows.actionRow("Clear audio cache", desc, (Function0) action, composer,
                            6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles every kind not matched above with an update settings row.
            default: {
                ItemScope scope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) continuation;
                int mask = (Integer) flags;
                scope.getClass();
                if (composer.shouldCompose(mask & 1, (mask & 0x11) != 16)) {
                    MutableValue updateState = (MutableValue) first;
                    UpdateState updateValue = (UpdateState) updateState.getValue();
                    // Only an UpdateAvailable state yields ready; any other state, null included,
                    // keeps the "Check for updates" title.
                    UpdateAvailable ready = updateValue instanceof UpdateAvailable ? (UpdateAvailable) updateValue : null;

                    String title = ready != null ? StringJoins.concat("Install ", ready.version) : "Check for updates";
                    String desc;
                    // The condition assigns desc from ready.notes, and the fixed text is used
                    // instead when there is no ready update or its notes are null.
                    if (ready == null || (desc = ready.notes) == null) {
                        desc = "Checks Crate's signed update feed.";
                    }
                    UpdateAvailable orig2 = ready;
                    ScreenHost owner = (ScreenHost) second;
                    SettingsStore prefs = (SettingsStore) payload;
                    // The kind-4 UpdateLambda captures ready (possibly null), prefs, owner and
                    // updateState itself, and is rebuilt when any of the first three changes
                    // instance or the slot is EMPTY.
                    boolean orig3 = composer.changedInstance(orig2) | composer.changedInstance(prefs) | composer.changedInstance(owner);
                    Object action = composer.rememberedValue();
                    if (orig3 || action == SlotSentinel.EMPTY) {
                        UpdateLambda lambda = new UpdateLambda(orig2, prefs, owner, updateState, (byte) 4);
                        composer.updateRememberedValue(lambda);
                        action = lambda;
                    }
                    SettingsRows.actionRow(title, desc, (Function0) action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
