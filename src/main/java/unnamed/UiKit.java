package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * What ContentLambda calls under this name: Compose's Spacer, handed on to the runtime stand-in;
 * and the charts' picker.
 */
public final class UiKit {
    private UiKit() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        BoxLayouts.emptyBox(modifier, composer, 0);
    }

    /**
     * A row of the charts (CollectionInfo) to pick from, keyed by keys; the one chart shows in the
     * accent colour, and a tap on another hands it to onSelect.
     */
    public static void chartPicker(List options, Chart chart, Function1 onSelect, Function1 keys, UiModifier modifier,
            UiComposer composer, int changed, int defaults) {
        Function1 content = builder -> {
            ((LazyListBuilder) builder).addItems(options.size(), keys, null, new ComposableBlock(-906817041, true,
                    (Function4) (scope, index, c, dirty) -> {
                        CollectionInfo option = (CollectionInfo) options.get((Integer) index);
                        Palette colors = (Palette) ((UiComposer) c).consume(ThemeLocals.colors);
                        boolean chosen = option.equals(chart.collection);
                        UiModifier chip = BackgroundModifiers.background(null, chosen ? colors.accent : colors.muted, null);
                        TextViews.text(option.title, PaddingModifiers.paddingHorizontal(ClickModifiers.clickable(chip, true, null, null,
                                () -> onSelect.invoke(option), 14), 12f, 6f, 0), colors.onAccent, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                                (UiComposer) c, 0, 0, 0);
                        return Unit.INSTANCE;
                    }));
            return Unit.INSTANCE;
        };
        LazyRows.lazyRow(modifier, null, null, new SpacedArrangement(8f, null), null, null, false, null, content, composer, 0);
    }
}
