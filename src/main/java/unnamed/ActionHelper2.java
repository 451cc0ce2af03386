package unnamed;

import java.util.List;

/**
 * The holder of the crates screen and the artist page that ActionDispatcher renders, and of
 * Compose's size and fillMaxWidth modifiers as TrackMenuLambda calls them.
 */
public final class ActionHelper2 {
    private ActionHelper2() {
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return SizeModifiers.height(SizeModifiers.width(modifier, size), size);
    }

    /** fillMaxWidth with its default mask: bit 0 leaves the fraction at 1. */
    public static UiModifier fillWidth(UiModifier modifier, float fraction, int defaults) {
        return SizeModifiers.fillMaxWidth(modifier, (defaults & 1) != 0 ? 1f : fraction);
    }

    /**
     * The crates (ActionDispatcher kind 1), in two tabs (CrateKind): Mine, the user's crates with the
     * add button's new crate, and Genres, the genre grid, whose genre opens its page (GenreRoute).
     */
    public static void render(int changed, ComposerScope composer) {
        UiComposer c = (UiComposer) composer;
        Shell shell = Shell.of(c);
        SnapshotValue tab = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(CrateKind.Mine));
        SnapshotValue adding = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(false));
        SnapshotValue name = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(""));
        List crates = shell.container.database.crates();
        ViewFunction label = new ActionHandler(crates, (byte) 12);
        ScreenPieces.column(c, SizeModifiers.fillMaxWidth(null, 1f));
        ScreenPieces.row(c, SizeModifiers.fillMaxWidth(null, 1f), 0f);
        for (CrateKind kind : CrateKind.values()) {
            ScreenPieces.textButton(c, (String) label.invoke(kind), RowScopeModifiers.weighted(), 12f,
                    kind == tab.getValue() ? ((Palette) c.consume(ThemeLocals.colors)).accent : 0L, () -> {
                        tab.setValue(kind);
                        return UnitValue.INSTANCE;
                    });
        }
        new ComposableBlock(-1, true, new DispatchLambda(tab, adding, (byte) 9)).invoke(RowItemScope.INSTANCE, c, 0);
        c.end(true);
        c.startReplaceGroup(Boolean.TRUE.equals(adding.getValue()) ? 1 : 0);
        if (Boolean.TRUE.equals(adding.getValue())) {
            // The new crate's name; the keyboard's done makes it.
            TextFields.textField((String) name.getValue(), value -> {
                name.setValue(value);
                return UnitValue.INSTANCE;
            }, "New crate", () -> {
                String typed = ((String) name.getValue()).trim();
                if (!typed.isEmpty()) shell.container.database.createCrate(typed);
                name.setValue("");
                adding.setValue(false);
                return UnitValue.INSTANCE;
            }, PaddingModifiers.paddingHorizontal(SizeModifiers.fillMaxWidth(null, 1f), 20f, 8f, 0), c);
        }
        c.end(false);
        c.startReplaceGroup(tab.getValue() == CrateKind.Mine ? 2 : 3);
        if (tab.getValue() == CrateKind.Mine) {
            LazyGrids.verticalGrid(PaddingModifiers.paddingHorizontal(null, 20f, 0f, 0), null, new GridColumns(2),
                    new SpacedArrangement(14f, null), null, null, false, null, new ListContentLambda(crates, shell.events, (byte) 22), c, 0);
        } else {
            GenreUiKt.GenreGrid(genre -> {
                shell.nav.navigate(new GenreRoute((String) genre));
                return UnitValue.INSTANCE;
            }, null, null, c, 0);
        }
        c.end(false);
        c.end(true);
    }

    /**
     * An artist's page (ActionDispatcher kind 9), from its browse: the header (cover, name, Play and
     * radio), its top songs, which play from the one tapped, and its albums and singles.
     */
    public static void renderWith(Artist artist, ComposerScope composer, int changed) {
        UiComposer c = (UiComposer) composer;
        Shell shell = Shell.of(c);
        LoadState loaded = ScreenPieces.load(c, artist.url, () -> shell.container.music.getValue().artistPage(artist));
        if (ScreenPieces.pending(c, loaded)) return;
        ArtistPage page = (ArtistPage) ((Loaded) loaded).value;
        LazyColumns.lazyColumn(SizeModifiers.fillMaxWidth(null, 1f), null, null, null, null, null, false, null, builder -> {
            LazyListBuilder list = (LazyListBuilder) builder;
            ScreenPieces.item(list, "header", new ContentLambda(page, page.songs, shell.actions, (byte) 1));
            ScreenPieces.item(list, "top", new NavigationItemRenderer((byte) 3));
            ScreenPieces.trackRows(list, page.songs, shell.player);
            ScreenPieces.item(list, "albums", new DispatchLambda(shell.events, page, (byte) 0));
            return UnitValue.INSTANCE;
        }, c, 0);
    }
}
