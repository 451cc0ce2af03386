/*
 * Function0 whose invoke picks one of eighteen behaviours by kind: cases 0 to 16, plus a default
 * for any other value. Each case casts payload to the type it expects. Cases that act rather than
 * compute return Unit or TRUE. Any throwable, including a failed cast or a checked exception, is
 * rethrown unchanged without being declared.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.inputmethod.BaseInputConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchedValueLoader implements Function0 {
    /**
     * kind chooses the case in invoke. payload must have the type that case casts it to, otherwise
     * invoke throws ClassCastException.
     */
    public final byte kind;
    public final Object payload;

    public SwitchedValueLoader(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    NodeState nodeState = (NodeState) this.payload;
                    return NodeMath.resolve(nodeState, nodeState.current);
                }
                case 1:
                    return ((LayoutEntry) ((ArrayList) this.payload).get(0)).node.owner.value();
                // Returns a shader only when the packed size differs from the fixed value checked
                // first and is not empty; otherwise it returns null.
                case 2: {
                    ShaderBrushState brushState = (ShaderBrushState) this.payload;
                    MutableValue size = brushState.size;
                    if (((PackedSize) size.getValue()).packed != 9205357640488583168L) {
                        if (!PackedSize.isEmpty(((PackedSize) size.getValue()).packed)) {
                            return brushState.brush.createShader(((PackedSize) size.getValue()).packed);
                        }
                    }
                    return null;
                }
                case 3:
                    return ((ValueBox) this.payload).value;
                // A null accumulator yields 0. Otherwise it yields sum divided by count, with a
                // count below 1 treated as 1. Example: sum 6 and count 3 give 2.0; sum 6 and count
                // 0 give 6.0.
                case 4: {
                    Accumulator accumulator = (Accumulator) this.payload;
                    float average;
                    if (accumulator != null) {
                        float sum = accumulator.sum;
                        int count = accumulator.count;
                        average = sum / (count < 1 ? 1 : count);
                    } else {
                        average = 0.0f;
                    }
                    return average;
                }
                // Moves the state to Dismissed only while it is idle, yet always reports TRUE.
                case 5: {
                    DraggableState state = ((DismissController) this.payload).state;
                    if (state.current() instanceof IdleMarker) {
                        state.set(SwipeState.Dismissed);
                    }
                    return Boolean.TRUE;
                }
                // Delivers each pending change to its scope's onChanged and then empties that
                // scope's set, repeating while drainChanges returns true. The sending flag makes
                // the delivery pass skip when one is already running; it is reset on both normal
                // exit and exception.
                case 6: {
                    ChangeObserver observer = (ChangeObserver) this.payload;
                    do {
                        synchronized (observer.lock) {
                            if (!observer.sending) {
                                observer.sending = true;
                                try {
                                    ItemVector scopes = observer.scopes;
                                    Object[] items = scopes.content;
                                    int count = scopes.size;
                                    for (int i = 0; i < count; i++) {
                                        ObservedScope scope = (ObservedScope) items[i];
                                        HashSetStore changed = scope.changed;
                                        Function1 onChanged = scope.onChanged;
                                        Object[] elements = changed.elements;
                                        long[] metadata = changed.metadata;
                                        // Each metadata word covers eight slots, lowest byte
                                        // first, and a byte below 128 selects that slot's element.
                                        // Words that fail the mask test are skipped whole.
                                        int last = metadata.length - 2;
                                        if (last >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    // Gives 8 slots for every word before the last and 7
                                                    // for the last, after which the scan stops. Example:
                                                    // with three metadata words, last is 1, so word 0
                                                    // scans 8 slots and word 1 scans 7.
                                                    int slots = 8 - ((~(group - last)) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        if ((255 & word) < 128) {
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == last) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        changed.clear();
                                    }
                                    observer.sending = false;
                                } catch (Throwable th) {
                                    observer.sending = false;
                                    throw th;
                                }
                            }
                        }
                    } while (observer.drainChanges());
                    return Unit.INSTANCE;
                }
                // Runs only when the root's child count no longer matches the recorded count. It
                // then flags every stored slot for recomposition and asks for a remeasure.
                case 7: {
                    SubcomposeState state = ((StateProvider) this.payload).state();
                    DelegatableNode root = state.root;
                    int childCount = ((ItemVector) ((VectorHolder) root.children()).vector).size;
                    if (state.childCount != childCount) {
                        HashedMap slotMap = state.slots;
                        Object[] values = slotMap.values;
                        long[] metadata = slotMap.metadata;
                        int last = metadata.length - 2;
                        if (last >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int slots = 8 - ((~(group - last)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((255 & word) < 128) {
                                            ((ComposeSlot) values[(group << 3) + slot]).forceRecompose = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == last) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // With a lookahead root, a lookahead remeasure is requested unless a
                        // measure is already pending. Without one, a plain remeasure is requested
                        // unless the root is deactivated.
                        if (root.lookaheadRoot != null) {
                            if (!root.layoutState.measurePending) {
                                DelegatableNode.requestLookaheadRemeasure(root, false, 7);
                            }
                        } else if (!root.isDeactivated()) {
                            DelegatableNode.requestRemeasure(root, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Drops the cached text layout, then invalidates layout, draw and semantics, so
                // the next pass rebuilds all three.
                case 8: {
                    TextLayoutNode node = (TextLayoutNode) this.payload;
                    node.cachedLayout = null;
                    LayoutInvalidation.invalidateLayout(node);
                    DrawInvalidation.invalidateDraw(node);
                    SemanticsInvalidation.invalidateSemantics(node);
                    return Boolean.TRUE;
                }
                // From API 34 the intent is sent through Api34Sender. A CanceledException from
                // send leaves through rethrow.
                case 9: {
                    PendingIntent actionIntent = ((RemoteAction) this.payload).getActionIntent();
                    if (Build.VERSION.SDK_INT >= 34) {
                        Api34Sender.send(actionIntent);
                    } else {
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
                }
                // Only an attached node is looked up; a detached node yields Placeholders.NONE.
                case 10: {
                    SuspendNode node = (SemanticsHostNode) this.payload;
                    return node.attached ? NodeLookup.locate(node) : Placeholders.NONE;
                }
                case 11: {
                    InputSession session = (InputSession) this.payload;
                    // The false argument makes this a connection that is not a full editor.
                    return new BaseInputConnection(session.view, false);
                }
                case 12: {
                    long position = ((PositionSource) this.payload).position();
                    return new PackedPoint(position);
                }
                case 13: {
                    StyledTextNode node = (StyledTextNode) this.payload;
                    node.cachedLayout = null;
                    LayoutInvalidation.invalidateLayout(node);
                    DrawInvalidation.invalidateDraw(node);
                    SemanticsInvalidation.invalidateSemantics(node);
                    return Boolean.TRUE;
                }
                case 14: {
                    ToggleNode node = (ToggleNode) this.payload;
                    // Passes the opposite of the current checked value; it does not update checked
                    // itself.
                    node.onToggle.accept(!node.checked);
                    return Unit.INSTANCE;
                }
                case 15: {
                    MutableStateFlow state = ((VisibilityController) this.payload).state;
                    Boolean bool = Boolean.TRUE;
                    state.getClass();
                    state.setValue(bool);
                    return Unit.INSTANCE;
                }
                case 16: {
                    RefreshTrigger trigger = (RefreshTrigger) this.payload;
                    Object unit = Unit.INSTANCE;
                    trigger.signal.setValue(unit);
                    return unit;
                }
                // Any other kind treats payload as a pair of store and key. It returns the model
                // stored under the key, creating and storing one on first use. A null store gives
                // a fresh model that is not kept anywhere.
                default: {
                    Pair pair = (Pair) this.payload;
                    ViewModelStore store = (ViewModelStore) pair.getFirst();
                    ScopedModel model;
                    if (store != null) {
                        String key = (String) pair.getSecond();
                        LinkedHashMap entries = store.entries;
                        Object existing = entries.get(key);
                        if (existing == null) {
                            existing = new ScopedModel();
                            entries.put(key, existing);
                        }
                        model = (ScopedModel) (Model) existing;
                    } else {
                        model = new ScopedModel();
                    }
                    return model;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones such as PendingIntent.CanceledException, unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
