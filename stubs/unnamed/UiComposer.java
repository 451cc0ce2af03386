// Stands in for Compose's Composer and Composition: groups in a slot table matched by key and position on each pass, remembered values, composition locals, layout nodes and restart scopes. A state write invalidates the scopes that read it and the content is composed again from its root on the main looper, skipping groups whose parameters and scopes are unchanged; the nodes are then shown as views in the host.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UiComposer extends Composer {
    private static final int NODE = 125, DEFAULTS = -127, PROVIDER = 201;
    /** The composer in a pass on this thread, whose scope a state read is noted in. */
    private static final ThreadLocal<UiComposer> ACTIVE = new ThreadLocal<>();

    public long compoundKeyHash;
    private final ViewGroup host;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Group root = new Group(0, null);
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private Function2 content;
    private Group current;
    private RestartScope scope;
    private DelegatableNode node;
    private LocalValues locals = LocalValues.EMPTY;
    private boolean providersInvalid;
    private boolean scheduled;
    private boolean disposed;

    /** One group of the slot table: its slots and child groups in the order a pass reaches them. */
    private static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        DelegatableNode node;
        RestartScope scope;
        // Where the pass stands in this group, and what its start saved of the group around it.
        int slot;
        int child;
        Group outer;
        boolean outerInserting;
        boolean outerProvidersInvalid;
        long outerHash;
        LocalValues outerLocals;
        DelegatableNode outerNode;
        RestartScope outerScope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    public UiComposer(ViewGroup host) {
        this.host = host;
    }

    /** Compose's LocalContext.current: the context of the view that hosts the composition. */
    public android.content.Context context() {
        return host.getContext();
    }

    /** Composes content (called with this composer and 0 changed flags) now, and again on each invalidation. */
    public void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    /** Notes a state read in the scope of the pass running on this thread, if any. */
    static void noteRead(java.util.Set<RestartScope> readers) {
        UiComposer composer = ACTIVE.get();
        if (composer != null && composer.scope != null) readers.add(composer.scope);
    }

    void schedule() {
        if (scheduled || disposed) return;
        scheduled = true;
        main.post(this::recompose);
    }

    /** One pass over the content from its root, then the remembered values' callbacks and the views. */
    public void recompose() {
        scheduled = false;
        if (content == null || disposed) return;
        ACTIVE.set(this);
        try {
            current = root;
            root.slot = root.child = 0;
            startRestartGroup(0);
            content.invoke(this, 0);
            endRestartGroup();
        } finally {
            ACTIVE.remove();
        }
        dispatch();
        NodeViews.show(host, nodes(root, new ArrayList<>()), null);
    }

    /** Ends the composition: every remembered value leaves it. */
    public void dispose() {
        disposed = true;
        leave(root);
        root.children.clear();
        dispatch();
    }

    private void dispatch() {
        for (RememberObserver observer : forgotten) observer.onForgotten();
        forgotten.clear();
        for (RememberObserver observer : remembered) observer.onRemembered();
        remembered.clear();
    }

    /** Enters the group at the cursor if it has this key (and data key); else a new group is inserted there. */
    private void start(int key, Object dataKey) {
        Group outer = current;
        Group group = null;
        for (int i = outer.child; !inserting && i < outer.children.size(); i++) {
            Group old = outer.children.get(i);
            if (old.key == key && Intrinsics.areEqual(old.dataKey, dataKey)) {
                group = outer.children.remove(i);
                break;
            }
            // An unkeyed group matches by position only: the one there leaves.
            if (dataKey == null) {
                leave(outer.children.remove(i));
                break;
            }
        }
        boolean inserted = group == null;
        if (inserted) group = new Group(key, dataKey);
        outer.children.add(outer.child++, group);
        group.slot = group.child = 0;
        group.outer = outer;
        group.outerInserting = inserting;
        group.outerProvidersInvalid = providersInvalid;
        group.outerHash = compoundKeyHash;
        group.outerLocals = locals;
        group.outerNode = node;
        group.outerScope = scope;
        current = group;
        inserting |= inserted;
        setHash(Long.rotateLeft(compoundKeyHash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode()));
    }

    @Override
    public void end(boolean isNode) {
        Group group = current;
        // What this pass did not reach again has left the group.
        while (group.children.size() > group.child) leave(group.children.remove(group.children.size() - 1));
        while (group.slots.size() > group.slot) forget(group.slots.remove(group.slots.size() - 1));
        if (isNode) group.node.children = nodes(group, new ArrayList<>());
        current = group.outer;
        inserting = group.outerInserting;
        providersInvalid = group.outerProvidersInvalid;
        locals = group.outerLocals;
        node = group.outerNode;
        scope = group.outerScope;
        setHash(group.outerHash);
    }

    private void setHash(long hash) {
        compoundKeyHash = hash;
        key = hash;
    }

    private void leave(Group group) {
        for (Object value : group.slots) forget(value);
        for (Group child : group.children) leave(child);
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) forgotten.add((RememberObserver) value);
    }

    /** The top nodes of the group's children: a node group's node, else the nodes inside it. */
    private static List<DelegatableNode> nodes(Group group, List<DelegatableNode> out) {
        for (Group child : group.children) {
            if (child.node != null) out.add(child.node);
            else nodes(child, out);
        }
        return out;
    }

    public void startRestartGroup(int key) {
        start(key, null);
        if (current.scope == null) current.scope = new RestartScope(scope, this);
        scope = current.scope;
    }

    public RestartScope endRestartGroup() {
        RestartScope done = scope;
        done.invalid = false;
        end(false);
        return done;
    }

    @Override
    public void startReplaceGroup(int key) {
        start(key, null);
    }

    /** A group found by its data key among the groups left at the cursor, and moved there. */
    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public void startDefaults() {
        start(DEFAULTS, null);
    }

    public void endDefaults() {
        end(false);
    }

    public boolean defaultsInvalid() {
        return providersInvalid;
    }

    /** Makes local hold value in the groups up to endProvider. */
    public void startProvider(LocalKey local, Object value) {
        start(PROVIDER, null);
        providersInvalid |= changed(value);
        locals = new LocalValues(locals, local, value);
    }

    public void endProvider() {
        end(false);
    }

    /** Keeps the rest of the group as the last pass left it. */
    @Override
    public void skipToGroupEnd() {
        current.slot = current.slots.size();
        current.child = current.children.size();
    }

    /** Whether a restartable body runs: forced (bit 0), a parameter changed, a new group, a changed provider, or an invalidated scope. */
    @Override
    public boolean shouldExecute(int forced, boolean changed) {
        return changed || forced != 0 || inserting || providersInvalid || scope.invalid;
    }

    private Object nextSlot() {
        Group group = current;
        if (inserting) return ComposerSentinels.EMPTY;
        if (group.slot == group.slots.size()) group.slots.add(ComposerSentinels.EMPTY);
        return group.slots.get(group.slot++);
    }

    @Override
    public Object rememberedValue() {
        return nextSlot();
    }

    /** Writes the slot rememberedValue read (a new slot when inserting); a value it replaces leaves. */
    @Override
    public void updateRememberedValue(Object value) {
        Group group = current;
        if (inserting) {
            group.slots.add(value);
            group.slot = group.slots.size();
        } else {
            Object old = group.slots.set(group.slot - 1, value);
            if (old != value) forget(old);
        }
        if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
    }

    @Override
    public boolean changed(Object value) {
        if (Intrinsics.areEqual(nextSlot(), value)) return false;
        updateRememberedValue(value);
        return true;
    }

    @Override
    public boolean changedInstance(Object value) {
        if (nextSlot() == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    @Override
    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    @Override
    public LocalValues currentLocals() {
        return locals;
    }

    @Override
    public Object consume(LocalKey local) {
        return locals.get(local);
    }

    @Override
    public void startReusableNode() {
        start(NODE, null);
    }

    @Override
    public void createNode(Function0 factory) {
        node = current.node = (DelegatableNode) factory.invoke();
    }

    @Override
    public void useNode() {
        node = current.node;
    }

    /** Runs setter on the current node with value. */
    public void apply(Object value, NodeSetter setter) {
        node.set(setter.property, value);
    }
}
