/*
 * Fills a lazy list builder with one of two layouts, picked by the variant that each constructor
 * fixes. Variant 0 adds a header, an empty-state row when the screen has no items, and one row per
 * screen item. Variant 1 adds a fixed run of static and section rows whose upper part depends on a
 * toggle. The generic fields hold different types in each variant, so invoke casts them back to
 * what its own constructor stored.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContentFunction implements Function1 {
    // Selects which list apply builds: 0 for the screen list, 1 for the section list
    public final byte variant;
    /**
     * Variant 0 stores a ScreenModel here and variant 1 a PrimaryModel; extra, scope, callbacks,
     * dependency and trailing change type with the constructor in the same way.
     */
    public final Object subject;
    public final Object extra;
    public final ContentScope scope;
    public final ObservableValue firstState;
    public final ObservableValue secondState;
    public final Dispatcher dispatcher;
    public final Object callbacks;
    public final EventHandler handler;
    public final Object dependency;
    public final Object trailing;
    public final ObservableValue thirdState;

    /**
     * Builds variant 0. Params, actions, callbacks, injector and paddingKey go into the generic
     * fields, and the first case of invoke casts them back.
     */
    public ScreenContentFunction(
            ScreenModel screen,
            Map params,
            ScreenActions actions,
            MutableObservableValue firstState,
            MutableObservableValue secondState,
            Dispatcher dispatcher,
            ScreenCallbacks callbacks,
            EventHandler handler,
            Injector injector,
            Long paddingKey,
            MutableObservableValue thirdState) {
        variant = 0;
        this.subject = screen;
        this.extra = params;
        this.scope = actions;
        this.firstState = firstState;
        this.secondState = secondState;
        this.dispatcher = dispatcher;
        this.callbacks = callbacks;
        this.handler = handler;
        this.dependency = injector;
        this.trailing = paddingKey;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(final Object o) {
        Object unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    ScreenModel screen = (ScreenModel) subject;
                    Map map = (Map) extra;
                    ScreenActions actions = (ScreenActions) scope;
                    ScreenCallbacks screenCallbacks = (ScreenCallbacks) callbacks;
                    Injector injector = (Injector) dependency;
                    Long paddingKey = (Long) trailing;
                    LazyListBuilder builder = (LazyListBuilder) o;
                    builder.getClass();
                    HeaderContent header =
                            new HeaderContent(screen, map, actions, this.firstState, this.secondState, this.dispatcher);
                    // The header row is added before anything else, including when the screen has
                    // no items.
                    LazyListBuilder.addItem(builder, null, new ComposableBlock(-578708652, true, header), 3);
                    List items = screen.items;
                    // An empty list adds one extra row after the header, made from the callbacks
                    // and the handler; addItems then adds zero rows.
                    if (items.isEmpty()) {
                        PairedContent emptyContent = new PairedContent(screenCallbacks, handler, (byte) 4);
                        LazyListBuilder.addItem(builder, null, new ComposableBlock(-1889190353, true, emptyContent), 3);
                    }
                    ConstantLambda keyFactory = new ConstantLambda((byte) 9);
                    int size = items.size();
                    // Keys and content types are lambdas over the same items list, so keys, types
                    // and row contents all line up with size.
                    IndexedKeyLambda keys = new IndexedKeyLambda(keyFactory, items, (byte) 15);
                    ContentTypeLambda contentTypes = new ContentTypeLambda(items, (byte) 5);
                    ItemContent itemContent = new ItemContent(items, actions, screen, injector, paddingKey, thirdState);
                    // One call adds all size item rows, each drawn with actions, screen, injector,
                    // paddingKey and thirdState.
                    builder.addItems(size, keys, contentTypes, new ComposableBlock(2039820996, true, itemContent));
                    return unit;
                }
            // Every variant other than 0 comes here; variant 1 is the only other value either
            // constructor sets.
            default:
                {
                    PrimaryModel model = (PrimaryModel) subject;
                    MutableObservableValue modelValue = (MutableObservableValue) extra;
                    SectionModel section = (SectionModel) scope;
                    MutableObservableValue callbackValue = (MutableObservableValue) callbacks;
                    ObservableValue dependencyValue = (ObservableValue) dependency;
                    MutableObservableValue trailingValue = (MutableObservableValue) trailing;
                    LazyListBuilder builder = (LazyListBuilder) o;
                    builder.getClass();
                    LazyListBuilder.addItem(builder, null, StaticContents.header, 3);
                    LazyListBuilder.addItem(builder, null, StaticContents.subheader, 3);
                    ObservableValue firstState = this.firstState;
                    // firstState has to hold a ToggleState or the cast throws. When enabled, three
                    // rows built from the toggle and the model are added; otherwise a single
                    // handler row takes their place.
                    if (((ToggleState) firstState.getValue()).enabled) {
                        StateContent stateContent = new StateContent(firstState, (byte) 1);
                        LazyListBuilder.addItem(builder, null, new ComposableBlock(-2113894047, true, stateContent), 3);
                        PairedContent modelContent = new PairedContent(model, modelValue, (byte) 13);
                        LazyListBuilder.addItem(builder, null, new ComposableBlock(-1462662440, true, modelContent), 3);
                        SingleContent singleContent = new SingleContent(model, (byte) 9);
                        LazyListBuilder.addItem(builder, null, new ComposableBlock(-455739751, true, singleContent), 3);
                    } else {
                        HandlerContent handlerContent = new HandlerContent(handler, (byte) 4);
                        LazyListBuilder.addItem(builder, null, new ComposableBlock(1140345770, true, handlerContent), 3);
                    }
                    LazyListBuilder.addItem(builder, null, StaticContents.sectionStart, 3);
                    ObservableValue secondState = this.secondState;
                    // The four section rows share section and secondState and differ only in the
                    // byte 0 to 3. They come in the order row0, row1, a break, row2, the
                    // thirdState row, a break, row3 and a break.
                    SectionRowContent row0 = new SectionRowContent(section, secondState, (byte) 0);
                    LazyListBuilder.addItem(builder, null, new ComposableBlock(1023954239, true, row0), 3);
                    SectionRowContent row1 = new SectionRowContent(section, secondState, (byte) 1);
                    LazyListBuilder.addItem(builder, null, new ComposableBlock(-1127528896, true, row1), 3);
                    LazyListBuilder.addItem(builder, null, StaticContents.firstBreak, 3);
                    SectionRowContent row2 = new SectionRowContent(section, secondState, (byte) 2);
                    LazyListBuilder.addItem(builder, null, new ComposableBlock(-1135527870, true, row2), 3);
                    // In this variant callbacks holds a MutableObservableValue, which is paired
                    // here with thirdState.
                    PairedContent thirdContent = new PairedContent(thirdState, callbackValue, (byte) 14);
                    LazyListBuilder.addItem(builder, null, new ComposableBlock(1007956291, true, thirdContent), 3);
                    LazyListBuilder.addItem(builder, null, StaticContents.secondBreak, 3);
                    SectionRowContent row3 = new SectionRowContent(section, secondState, (byte) 3);
                    LazyListBuilder.addItem(builder, null, new ComposableBlock(999957317, true, row3), 3);
                    LazyListBuilder.addItem(builder, null, StaticContents.thirdBreak, 3);
                    Dispatcher dispatcher = this.dispatcher;
                    // This row and the trailing row below share section and dispatcher; they
                    // differ in the value they observe and in kind, 7 or 8.
                    TripleContent dependencyContent = new TripleContent(section, dispatcher, dependencyValue, (byte) 7);
                    LazyListBuilder.addItem(builder, null, new ComposableBlock(1456323456, true, dependencyContent), 3);
                    PairedContent dispatcherContent = new PairedContent(section, dispatcher, (byte) 15);
                    LazyListBuilder.addItem(builder, null, new ComposableBlock(-695159679, true, dispatcherContent), 3);
                    LazyListBuilder.addItem(builder, null, StaticContents.fourthBreak, 3);
                    TripleContent trailingContent = new TripleContent(section, dispatcher, trailingValue, (byte) 8);
                    LazyListBuilder.addItem(builder, null, new ComposableBlock(-703158653, true, trailingContent), 3);
                    // The footer is always the last row.
                    LazyListBuilder.addItem(builder, null, StaticContents.footer, 3);
                    return unit;
                }
        }
    }

    /**
     * Builds variant 1. The arguments come in a different order from the fields: callbackValue
     * goes into callbacks, dependencyValue into dependency and trailingValue into trailing, and
     * the default branch of invoke casts them back from there.
     */
    public ScreenContentFunction(
            MutableObservableValue firstState,
            PrimaryModel model,
            MutableObservableValue modelValue,
            EventHandler handler,
            SectionModel section,
            MutableObservableValue secondState,
            MutableObservableValue thirdState,
            MutableObservableValue callbackValue,
            Dispatcher dispatcher,
            MutableObservableValue dependencyValue,
            MutableObservableValue trailingValue) {
        variant = 1;
        this.firstState = firstState;
        this.subject = model;
        this.extra = modelValue;
        this.handler = handler;
        this.scope = section;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.callbacks = callbackValue;
        this.dispatcher = dispatcher;
        this.dependency = dependencyValue;
        this.trailing = trailingValue;
    }
}
