/*
 * Draws a grid of genre chips in a composer-driven UI tree. GenreGrid pairs each genre with its
 * position in the list, splits the pairs into rows of two and calls GenreChip for each one, adding
 * an empty box when a row holds a single chip. GenreChip builds a clickable column with a small
 * initial badge above a taller label box, both coloured by the chip's index. Both functions
 * compare their arguments through the changed bitmask, skip work when nothing differs, and
 * register a restart scope that reruns them with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class GenreUiKt {
    /**
     * GenreGrid uses this list when its list argument is null while it resolves defaults. Its
     * twelve entries fill six rows of two, so no filler box appears.
     */
    public static final List genres = ListUtils.listOf(new String[]{"city pop", "french house", "bossa nova", "90s hip hop", "shoegaze", "afrobeat", "lofi beats", "italo disco", "neo soul", "dub", "jazz fusion", "k-indie"});

    public static final void GenreChip(final String str, final int index, final Function0 onClick, UiModifier modifier, UiComposer composer, final int changed) {
        int dirty;
        str.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1482727994);
        // Each argument owns a three-bit slot in changed: str under mask 6, index 48, onClick 384,
        // modifier 3072. A zero slot means the caller didn't decide, so the composer compares the
        // value with the last one and writes the changed code (4, 32, 256, 2048) or the same code
        // (2, 16, 128, 1024) into dirty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Mask 1171 is bit 0 plus the bits of the four same codes, and 1170 is those four codes
        // together. With every argument unchanged, dirty & 1171 = 1170 and shouldExecute gets
        // false. If str changed, dirty holds 4 instead of 2, the mask gives 1168, and the chip is
        // drawn again.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            List colors = ColorPalette.colors;
            // Colours cycle by index. With a five-colour palette, index 7 takes entry 7 % 5 = 2.
            long color = ((PaletteColor) colors.get(index % colors.size())).value;
            final long contentColor = ColorPalette.contentColorFor(color);
            final UiModifier clickableModifier = ClickModifiers.clickable(modifier, false, null, null, onClick, 15);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(VerticalArrangements.top, LayoutConstants.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = UiUtils.materializeModifier(composer, clickableModifier);
            UiNodes.companion.getClass();
            // Every node here follows one order: startReusableNode, then createNode on the first
            // pass (inserting) or useNode to reuse the node, then measure policy, locals and key
            // hash, and the modifier last. Each node is closed later with end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutConstants.setLocals, composer, locals);
            NodeSetter setKeyHash = LayoutConstants.setKeyHash;
            Integer keyHashValue = Integer.valueOf(keyHash);
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            // In GenreGrid, even indices are the left cell of a row and odd ones the right, so the
            // two badges in a row sit 10 and 44 from their chip's start.
            float startPadding = index % 2 == 0 ? 10.0f : 44.0f;
            UiModifier padded = PaddingModifiers.paddingStart(BlankModifier.INSTANCE, startPadding, 0.0f, 0.0f, 0.0f, 14);
            // Badge with the first letter of the genre
            UiModifier badgeModifier = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(padded, 34.0f), 12.0f), color, CornerShapes.rounded(5.0f, 5.0f, 12));
            BoxPolicy badgePolicy = BoxLayouts.boxPolicy(LayoutConstants.centerAlignment, false);
            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues badgeLocals = composer.currentLocals();
            UiModifier badgeMaterialized = UiUtils.materializeModifier(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, badgePolicy);
            NodeUpdater.set(LayoutConstants.setLocals, composer, badgeLocals);
            CompositionHelpers.applyKeyHash(badgeKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, badgeMaterialized);
            String upperCase = StringUtils2.take(1, str).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextViews.text(upperCase, null, contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyleSpec.copy(((TypeScale) composer.consume(ThemeLocals.typography)).captionStyle, 0L, TextUnits.sp(9), null, null, 0L, TextUnits.sp(10), null, 16646141), composer, 0, 0, 131066);
            composer.end(true);
            // Label area with the full genre name
            UiModifier labelModifier = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(BlankModifier.INSTANCE, 1.0f), 84.0f), color, CornerShapes.rounded(0.0f, 6.0f, 1));
            BoxPolicy labelPolicy = BoxLayouts.boxPolicy(LayoutConstants.bottomStartAlignment, false);
            int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues labelLocals = composer.currentLocals();
            UiModifier labelMaterialized = UiUtils.materializeModifier(composer, labelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, labelPolicy);
            NodeUpdater.set(LayoutConstants.setLocals, composer, labelLocals);
            CompositionHelpers.applyKeyHash(labelKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, labelMaterialized);
            TextStyleSpec labelStyle = TextStyleSpec.copy(((TypeScale) composer.consume(ThemeLocals.typography)).titleStyle, 0L, TextUnits.sp(24), null, null, 0L, TextUnits.sp(24), null, 16646141);
            TextViews.text(str, PaddingModifiers.paddingAll(BlankModifier.INSTANCE, 12.0f), contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, (dirty & 14) | 48, 0, 131064);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope gets a ChipRecomposer holding the original arguments and changed, so the
        // composer can rerun this chip alone. A null scope means there is nothing to attach.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRecomposer(str, index, onClick, modifier, changed, (byte) 0);
        }
    }

    public static final void GenreGrid(Function1 onGenreClick, UiModifier modifier, List list, UiComposer composer, int changed) {
        int dirty;
        int defaultsDirty = 0;
        UiModifier actualModifier;
        List genreList;
        onGenreClick.getClass();
        composer.startRestartGroup(-1624183901);
        // Only onGenreClick is compared; 176 (16 + 32 + 128) is always or-ed in for the modifier
        // and list slots. With changed = 0 and the same callback, dirty = 178 and 178 & 147 = 146,
        // so the grid is skipped. A new callback gives dirty = 180, which masks to 144, so the
        // grid is drawn. A changed modifier or list alone never alters this check.
        dirty = changed | (composer.changedInstance(onGenreClick) ? 4 : 2) | 176;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the caller's modifier and list are
            // kept as they are. Otherwise a null one, which asks for the default, becomes
            // BlankModifier.INSTANCE or genres.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
                // -897 is ~896, which clears bits 7 to 9 (128 + 256 + 512). Later code reads only
                // defaultsDirty & 14, the onGenreClick slot.
                defaultsDirty = dirty & (-897);
                genreList = list;
            } else {
                defaultsDirty = dirty & (-897);
                genreList = list != null ? list : genres;
                actualModifier = modifier != null ? modifier : BlankModifier.INSTANCE;
            }
            composer.endDefaults();
            UiModifier padded = PaddingModifiers.paddingHorizontal(actualModifier, 20.0f, 0.0f, 2);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(12.0f, new AlignmentLambda((byte) 22)), LayoutConstants.startAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = UiUtils.materializeModifier(composer, padded);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutConstants.setLocals, composer, locals);
            NodeUpdater.set(LayoutConstants.setKeyHash, composer, Integer.valueOf(keyHash));
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            composer.startReplaceGroup(807695235);
            // getClass throws if genreList is null. withIndex keeps each genre's position in the
            // whole list, and chunked with size 2 pairs the entries. The twelve default genres
            // make six rows, (0, 1) through (10, 11), while a five-item list ends with a row
            // holding only index 4.
            genreList.getClass();
            // Chips are laid out in rows; a row with a single chip gets an empty cell beside it
            for (List row : (ArrayList<List>) ListUtils.toList(CollectionsKt.chunked(CollectionsKt.withIndex(genreList), 2))) {
                RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(12.0f, new AlignmentLambda((byte) 22)), LayoutConstants.topAlignment, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = UiUtils.materializeModifier(composer, BlankModifier.INSTANCE);
                UiNodes.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(LayoutConstants.setLocals, composer, rowLocals);
                NodeUpdater.set(LayoutConstants.setKeyHash, composer, Integer.valueOf(rowKeyHash));
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(LayoutConstants.setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(-1810335204);
                for (IndexedValue entry : (List<IndexedValue>) row) {
                    int chipIndex = entry.getIndex();
                    String genre = (String) entry.getValue();
                    // The callback is rebuilt when the genre differs from last time, when the
                    // onGenreClick slot reads 4, or on the first pass when the remembered value is
                    // EMPTY. Otherwise the stored CallbackBinder is reused, so GenreChip receives
                    // the same onClick instance.
                    boolean invalid = composer.changed(genre) | ((defaultsDirty & 14) == 4);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerSentinels.EMPTY) {
                        remembered = new CallbackBinder(onGenreClick, genre, (byte) 23);
                        composer.updateRememberedValue(remembered);
                    }
                    // changed = 0 leaves every slot undecided, so GenreChip compares all four
                    // arguments itself.
                    GenreChip(genre, chipIndex, (Function0) remembered, RowScopeModifiers.weighted(), composer, 0);
                }
                composer.end(false);
                // Both branches open a replace group, so the end(false) after them always has one
                // to close. Only a one-chip row, the last row of an odd-length list, adds the
                // filler box.
                if (row.size() == 1) {
                    composer.startReplaceGroup(-1810329750);
                    BoxLayouts.emptyBox(RowScopeModifiers.weighted(), composer, 0);
                } else {
                    composer.startReplaceGroup(-285624336);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            genreList = list;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // GridRecomposer gets the modifier and list as resolved in this pass, so a rerun
            // starts from the values used here.
            scope.block = new GridRecomposer(onGenreClick, actualModifier, genreList, changed, (byte) 9);
        }
    }
}
