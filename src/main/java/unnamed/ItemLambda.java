package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Key functions of lazy lists, one body per kind: 17 gives a chart picker's item key, the url of
 * the chart at that index of the group.
 */
public final class ItemLambda implements Function1 {
    public final ChartGroup group;
    public final byte kind;

    public ItemLambda(ChartGroup group, byte kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return ((CollectionInfo) group.charts.get((Integer) index)).url;
    }
}
