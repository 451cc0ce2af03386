/*
 * Runs one single-argument callback whose behaviour is chosen by kind. Each kind decides how
 * target and the input are cast and which action runs: UI callbacks, drag scrolling, building a
 * request context, restoring navigation state, serializer descriptors or shutting down a
 * recomposer. Both constructors store only target and kind. Any state that must last between calls
 * therefore lives in the target, such as the client's cached version, the drag controller's
 * pending scroll or the scroll state's residual. Most branches return Unit; the drag, scroll,
 * filter, mapping, selector and label branches return a computed value.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * One Function1 class covers thirty handlers. kind chooses the branch in apply, and target
 * holds the object that branch acts on.
 */
public final class ActionHandler implements Function1 {
    /**
     * Any value not matched by 0 to 28, including 29, falls into the default scroll branch.
     */
    public final byte   kind;
    public final Object target;

    public ActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The extra argument is not stored, so this constructor gives the same handler as the
     * two-argument one.
     */
    public ActionHandler(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        return switch (kind) {
            // Passes a snapshot of the event's session, and that session's extras, to the owner's
            // listener. With no listener nothing is called, but Unit is still returned.
            case 0 -> {
                ActionOwner owner = (ActionOwner) target;
                Event event = (Event) input;
                SessionState state = event.session().snapshot();
                Function2 listener = owner.listener;
                if (listener != null) {
                    listener.invoke(state, (SessionExtras) event.session().extras);
                }
                yield Unit.INSTANCE;
            }
            // Binds the model first and only then passes the same model to the optional next
            // callback, so next always sees a presenter that is already bound.
            case 1 -> {
                Presenter presenter = (Presenter) target;
                Model model = (Model) input;
                presenter.bind(model);
                Function1 next = presenter.next;
                if (next != null) next.invoke(model);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                YtMusicClient client = (YtMusicClient) target;
                JsonObjectBuilder builder = (JsonObjectBuilder) input;
                // Writes three context fields into the builder: client name, client version and
                // language.
                builder.put("clientName", JsonElementKt.JsonPrimitive("WEB_REMIX"));
                // The client version is fetched at most once per client. Once clientVersion is non-null,
                // later requests reuse it.
                String version = client.clientVersion;
                if (version == null) {
                    // Read the client version from the web player page; fall back to a fixed one on failure
                    Object result;
                    // Any exception from building the request, executing it or reading the body is
                    // caught here and turned into a Failure, so no error reaches the JSON builder.
                    try {
                        RequestBuilder request = new RequestBuilder((byte) 9);
                        request.url("https://music.youtube.com");
                        client.applyHeaders(request);
                        HttpRequest httpRequest = new HttpRequest(request);
                        HttpResponse response = new HttpCall(client.httpClient, httpRequest).execute();
                        // Both paths close the response. On error, closeFinally closes it with the
                        // error attached before the rethrow; on success it is closed after the
                        // match.
                        try {
                            Regex regex = YtMusicClient.CLIENT_VERSION_PATTERN;
                            String page = response.body.string();
                            Matcher matcher = regex.toPattern().matcher(page);
                            MatchResult match = Regexes.find(matcher, 0, page);
                            if (match != null) {
                                // Group 1 of the first match in the page is used as the version;
                                // no match gives null.
                                result = match.getGroupValues().get(1);
                            } else {
                                result = null;
                            }
                        } catch (Throwable e) {
                            IoUtils.closeFinally(response, e);
                            throw e;
                        }
                        response.close();
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    // A Failure and a null match both lead to the fallback. Whatever value is
                    // chosen, the fallback included, is cached on the client, so a failed fetch is
                    // not retried for that client.
                    version = (String) (result instanceof Failure ? null : result);
                    if (version == null) version = "1.20250310.01.00";
                    client.clientVersion = version;
                }
                builder.put("clientVersion", JsonElementKt.JsonPrimitive(version));
                builder.put("hl", JsonElementKt.JsonPrimitive("en"));
                yield Unit.INSTANCE;
            }
            case 3 -> {
                // Closes the slot's connection and clears it, removes the slot from the registry,
                // and runs onEmpty once the list is empty.
                SlotRegistry holder = (SlotRegistry) target;
                Slot slot = (Slot) input;
                Connection conn = slot.connection;
                if (conn != null) {
                    conn.closeConnection();
                    slot.connection = null;
                }
                SlotList list = holder.slots;
                // Linear search for the first item equal to slot. If slot is not in the list, idx
                // stays -1 and nothing is removed.
                int idx = -1;
                Object[] items = list.items;
                int size = list.size;
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual((SlotItem) items[i], slot)) {
                        idx = i;
                        break;
                    }
                }
                if (idx >= 0) list.removeAt(idx);
                // This check runs after the removal attempt. So onEmpty also runs when slot was
                // absent but the list was already empty.
                if (list.size == 0) holder.onEmpty.run();
                yield Unit.INSTANCE;
            }
            case 4 -> {
                IndexMapper mapper = (IndexMapper) target;
                yield mapper.map((Integer) input);
            }
            case 5 -> {
                DragController ctrl = (DragController) target;
                // Negating the input puts amount in the controller's direction. The branch returns
                // -amount, which is the consumed part expressed in the caller's sign.
                float amount = -((Float) input);
                // Scrolling toward an end with no room consumes nothing. For example, input -3.0
                // gives amount 3.0; with no forward room, -0.0 is returned.
                if (amount < 0 && !ctrl.canScrollBack() || amount > 0 && !ctrl.canScrollForward()) {
                    yield -0.0f;
                } else {
                    if (!(Math.abs(ctrl.pendingScroll) <= 0.5F)) {
                        Diagnostics.warn("entered drag with non-zero pending scroll");
                    }
                    // Small deltas accumulate in pendingScroll. Only more than half a unit
                    // triggers a page lookup: 0.3 then 0.4 gives 0.7, which rounds to offset 1.
                    ctrl.pendingScroll += amount;
                    if (Math.abs(ctrl.pendingScroll) > 0.5F) {
                        float scroll = ctrl.pendingScroll;
                        int roundOffset = MathKt.roundToInt(scroll);
                        FloatPage state = ((FloatPage) ctrl.itemsState.getValue())
                                .findPage(roundOffset, !ctrl.reverse);
                        if (state != null) {
                            FloatPage anchor = ctrl.anchor;
                            // When an anchor exists, the anchor must also find a page at the same
                            // offset. If it cannot, state is dropped and the fallback branch below
                            // runs.
                            if (anchor != null) {
                                FloatPage refreshed = anchor.findPage(roundOffset, true);
                                if (refreshed != null) ctrl.anchor = refreshed;
                                else state = null;
                            }
                        }
                        if (state != null) {
                            // Commits the found page, fires the trigger, then applies the part of
                            // the scroll that is no longer pending.
                            ctrl.commit(state, ctrl.reverse, true);
                            Object trig = Unit.INSTANCE;
                            ctrl.trigger.setValue(trig);
                            ctrl.applyDelta(scroll - ctrl.pendingScroll, state);
                        } else {
                            // No usable page was found: any running animation is cancelled and the
                            // delta is applied to the current page.
                            Animation anim = ctrl.animation;
                            if (anim != null) anim.cancel();
                            ctrl.applyDelta(scroll - ctrl.pendingScroll, ctrl.currentPage());
                        }
                    }
                    // Pending scroll still above half a unit is treated as not consumed. It is
                    // taken off amount and reset; for example, amount 1.2 with 1.2 still pending
                    // returns -0.0.
                    if (!(Math.abs(ctrl.pendingScroll) <= 0.5F)) {
                        amount -= ctrl.pendingScroll;
                        ctrl.pendingScroll = 0f;
                    }
                    yield -amount;
                }
            }
            case 6 -> {
                // Returns a Deferred bound to the owner with kind 7; the effect scope is not used.
                EffectOwner owner = (EffectOwner) target;
                EffectScope scope = (EffectScope) input;
                yield new Deferred(owner, (byte) 7);
            }
            case 7 -> {
                EffectHolder holder = (EffectHolder) target;
                EffectScope scope = (EffectScope) input;
                yield new Deferred(holder, (byte) 9);
            }
            // Ignores the index and returns target, so every position maps to the same value.
            case 8 -> {
                Integer idx = (Integer) input;
                yield target;
            }
            case 9 -> {
                IndexSelector sel = (IndexSelector) target;
                // Passes the selector's own mode with the index.
                yield sel.select(
                        (Integer) input,
                        sel.mode
                );
            }
            case 10 -> {
                // Same steps as case 5 for an integer-paged controller. The differences are that
                // dragging is set to true before the pending scroll changes, and Math.round
                // computes the offset. A blocked direction returns before dragging is set.
                IntDragController ctrl = (IntDragController) target;
                float amount = -((Float) input);
                if (amount < 0 && !ctrl.canScrollBack() || amount > 0 && !ctrl.canScrollForward()) {
                    yield -0.0f;
                } else {
                    if (!(Math.abs(ctrl.pendingScroll) <= 0.5F)) {
                        Diagnostics.warn("entered drag with non-zero pending scroll");
                    }
                    ctrl.dragging = true;
                    ctrl.pendingScroll += amount;
                    if (Math.abs(ctrl.pendingScroll) > 0.5F) {
                        float scroll = ctrl.pendingScroll;
                        int roundOffset = Math.round(scroll);
                        IntPage state = ((IntPage) ctrl.itemsState.getValue())
                                .findPage(roundOffset, !ctrl.reverse);
                        if (state != null) {
                            IntPage anchor = ctrl.anchor;
                            if (anchor != null) {
                                IntPage refreshed = anchor.findPage(roundOffset, true);
                                if (refreshed != null) ctrl.anchor = refreshed;
                                else state = null;
                            }
                        }
                        if (state != null) {
                            ctrl.commit(state, ctrl.reverse, true);
                            Object trig = Unit.INSTANCE;
                            ctrl.trigger.setValue(trig);
                            ctrl.applyDelta(
                                    scroll - (float) ctrl.pendingScroll,
                                    state
                            );
                        } else {
                            Animation anim = ctrl.animation;
                            if (anim != null) anim.cancel();
                            ctrl.applyDelta(scroll - ctrl.pendingScroll, ctrl.currentPage());
                        }
                    }
                    if (!(Math.abs(ctrl.pendingScroll) <= 0.5F)) {
                        amount -= ctrl.pendingScroll;
                        ctrl.pendingScroll = 0f;
                    }
                    yield -amount;
                }
            }
            case 11 -> {
                Filter filter = (Filter) target;
                // A null filter accepts every input.
                yield filter != null ? filter.accept(input) : true;
            }
            case 12 -> {
                List items = (List) target;
                CrateKind it = (CrateKind) input;
                String prefix;
                int size;
                // Mine counts the captured items. Any other kind counts the shared genre list. The
                // count and prefix are then passed to the formatter.
                if (it == CrateKind.Mine) {
                    prefix = "My crates · ";
                    size = items.size();
                } else {
                    prefix = "Genre bins · ";
                    size = GenreUiKt.genres.size();
                }
                yield LabelFormat.format(size, prefix);
            }
            case 13 -> {
                RefreshTask refresher = (RefreshTask) target;
                Event event = (Event) input;
                // The event itself is not used; it only triggers the refresh.
                refresher.refresh();
                yield Unit.INSTANCE;
            }
            case 14 -> {
                IndexMapper mapper = (IndexMapper) target;
                yield mapper.map((Integer) input);
            }
            case 15 -> {
                Dialog sheet = (DialogSheet) target;
                EffectScope scope = (EffectScope) input;
                // The sheet is shown before the Deferred bound to it is returned.
                sheet.show();
                yield new Deferred(sheet, (byte) 10);
            }
            case 16 -> {
                Listener listener = (Listener) target;
                Throwable err = (Throwable) input;
                // The error is discarded; the listener only receives null.
                listener.update(null);
                yield Unit.INSTANCE;
            }
            case 17 -> {
                // Builds a NavController for the context and, when a bundle is given, restores its
                // saved navigator state, back stacks and deep-link flag.
                Bundle bundle = (Bundle) input;
                Context ctx = (Context) target;
                NavController controller = new NavController(ctx);
                // The class loader is set before any nested value is read, so parcelled values
                // inside resolve through the context's class loader.
                if (bundle != null) bundle.setClassLoader(controller.context.getClassLoader());
                NavigatorState state = controller.navigatorState;
                LinkedHashMap savedBackStacks = state.backStacks;
                if (bundle != null) {
                    Bundle nav = null;
                    // An absent key leaves the restored navigator state null. A key that is
                    // present but maps to no bundle goes to missingKey.
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        nav = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (nav == null) {
                            ErrorHandler.missingKey("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    }
                    state.restoredState = nav;
                    Bundle[] backStack = null;
                    if (bundle.containsKey("android-support-nav:controller:backStack")) {
                        List bundles = BundleUtils.bundleList("android-support-nav:controller:backStack", bundle);
                        backStack = (Bundle[]) bundles.toArray(new Bundle[0]);
                    }
                    state.restoredBackStack = backStack;
                    // The map is cleared first, so the restored stacks replace whatever the new
                    // state held.
                    savedBackStacks.clear();
                    // Destination ids are restored only when both the id array and the string list
                    // exist.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] ids = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (ids == null) {
                            ErrorHandler.missingKey("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List inner = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (inner == null) {
                            ErrorHandler.missingKey("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        // Ids and strings are paired by position, and an empty string is stored as
                        // null. For example, ids [5, 7] with ["a", ""] gives 5→"a" and 7→null. A
                        // string list shorter than the id array makes get throw.
                        int i = 0;
                        for (int destinationId : ids) {
                            int cur = i++;
                            state.backStackIds.put(destinationId, Intrinsics.areEqual(inner.get(cur), "") ? null : (String) inner.get(cur));
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        List<String> ids = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (ids == null) {
                            ErrorHandler.missingKey("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (String k : ids) {
                            String cur = k;
                            // An id with no per-id list key is skipped, so that id gets no saved
                            // stack.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + cur)) {
                                List<Bundle> list = BundleUtils.bundleList("android-support-nav:controller:backStackStates:" + cur, bundle);
                                ArrayDeque deque = new ArrayDeque(list.size());
                                for (Bundle saved : list) {
                                    deque.addLast(new NavEntryState(saved));
                                }
                                savedBackStacks.put(cur, deque);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    // Reading the flag with both defaults tells an absent key apart from a stored
                    // false. Absent gives false, then true, so deepLinkHandled is null and the
                    // controller gets false. A stored value is used as is.
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean deepLinkHandled;
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkHandled = null;
                    } else {
                        deepLinkHandled = handled;
                    }
                    controller.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                }
                yield controller;
            }
            case 18 -> {
                // Returns the entry itself when the reconciler's target key equals the entry's
                // key. For a different target key it returns a scope built by the factory from the
                // adapted, prepared entry. It returns null when there is no key or no target.
                Reconciler recon = (Reconciler) target;
                BackStackEntry scope = (BackStackEntry) input;
                Key key = scope.key;
                if (key == null) key = null;
                if (key != null) {
                    // prepare runs whenever the entry has a key, and runs again when a new scope
                    // is built.
                    scope.prepare();
                    Key target = recon.findTarget(key);
                    if (target != null) {
                        if (target.equals(key)) {
                            yield scope;
                        } else {
                            ScopeFactory factory = recon.factory();
                            yield factory.build(target, target.adapt(scope.prepare()));
                        }
                    }
                }
                yield null;
            }
            case 19 -> {
                ElementDispatcher dispatcher = (ElementDispatcher) target;
                UiModifierElement extractor = (UiModifierElement) input;
                dispatcher.dispatch(extractor);
                // After dispatching the element, the branch returns true.
                yield true;
            }
            case 20 -> {
                Descriptor descriptor = (Descriptor) target;
                ClassSerialDescriptorBuilder encoder = (ClassSerialDescriptorBuilder) input;
                List elements = descriptor.elements;
                // The descriptor's element list becomes the builder's annotation list.
                encoder.setAnnotations(elements);
                yield Unit.INSTANCE;
            }
            case 21 -> {
                SerialDescriptor label = (SerialDescriptor) target;
                int idx = (Integer) input;
                // Produces "name: serialName"; for example, element 0 named id with a String
                // descriptor gives "id: kotlin.String".
                yield label.getElementName(idx) + ": " + label.getElementDescriptor(idx).getSerialName();
            }
            case 22 -> {
                TouchTarget touchTarget = (TouchTarget) target;
                MotionEvent event = (MotionEvent) input;
                // The view of the touch target must be a TouchHandler, which receives the raw
                // event.
                TouchHandler handler = (TouchHandler) touchTarget.view();
                handler.onTouch(event);
                yield Unit.INSTANCE;
            }
            case 23 -> {
                PolymorphicSerializer serializer = (PolymorphicSerializer) target;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) input;
                StringSerializer stringSer = StringSerializer.INSTANCE;
                // Describes a polymorphic value as two elements: a string "type", then a "value"
                // of open polymorphic kind. For a base class a.B, the value is named
                // "kotlinx.serialization.Polymorphic<a.B>". The builder lambda adds no elements,
                // and the annotation list is left empty.
                ModuleBuilder.register(builder, "type", stringSer.getDescriptor());
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                ModuleBuilder.register(builder, "value", SerialDescriptorsKt.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getQualifiedName() + ">",
                        PolymorphicKind.OPEN.INSTANCE,
                        typeParameters, ignored -> Unit.INSTANCE
                ));
                List empty = EmptyItemList.INSTANCE;
                builder.setAnnotations(empty);
                yield Unit.INSTANCE;
            }
            case 24 -> {
                Output out = (Output) target;
                // Writes the raw input unchanged.
                out.write(input);
                yield Unit.INSTANCE;
            }
            case 25 -> {
                Recomposer recomposer = (Recomposer) target;
                Throwable throwable = (Throwable) input;
                // The job's error becomes the cause of the cancellation used to stop the
                // recomposer.
                CancellationException cancel = new CancellationException("Recomposer effect job completed");
                cancel.initCause(throwable);
                // Holding the lock keeps the state change and the job or closeCause update
                // together, as seen by other users of the same lock.
                synchronized (recomposer.lock) {
                    Job job = recomposer.job;
                    if (job != null) {
                        MutableStateFlow state = recomposer.state;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        // With a live job, the state moves to ShuttingDown, the job is cancelled
                        // and runner is cleared. The completion handler registered next receives
                        // the original throwable.
                        state.setValue(shuttingDown);
                        job.cancel(cancel);
                        recomposer.runner = null;
                        RecomposerCompletion handler = new RecomposerCompletion(recomposer, throwable, (byte) 17);
                        job.invokeOnCompletion(handler);
                    } else {
                        // With no job there is nothing to wait for, so the cause is recorded and
                        // the state goes straight to ShutDown.
                        recomposer.closeCause = cancel;
                        MutableStateFlow state = recomposer.state;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        state.setValue(shutDown);
                    }
                }
                yield Unit.INSTANCE;
            }
            case 26 -> {
                Connection connection = (Connection) target;
                // Sends the input message over the captured connection.
                connection.send((Message) input);
                yield Unit.INSTANCE;
            }
            case 27 -> {
                Subscription sub = (Subscription) target;
                Callback2 callback = (Callback2) input;
                // Replaces any callback already on the subscription.
                sub.callback = callback;
                yield Unit.INSTANCE;
            }
            case 28 -> {
                FilterHolder holder = (FilterHolder) target;
                Filter filter = holder.filter;
                // Same rule as case 11, but the filter is read from the holder on each call.
                yield filter != null ? filter.accept(input) : true;
            }
            default -> {
                // Applies a scroll delta in whole units, clamped to 0 through range.max(), and
                // keeps the fractional rest in residual for the next call.
                ScrollState state = (ScrollState) target;
                float amount = (Float) input;
                FloatState cur = state.scrollValue;
                float old = cur.get();
                // Carrying residual makes fractions add up. With old 10, residual 0.3 and amount
                // 2.4: full is 12.7, applied is 2.7, the value moves to 13, and residual becomes
                // -0.3.
                float full = amount + old + state.residual;
                float next = RangesKt.coerceIn(full, 0.0f, state.range.max());
                boolean withinRange = full == next;
                float applied = next - cur.get();
                int rounded = Math.round(applied);
                cur.set(cur.get() + rounded);
                state.residual = applied - (float) rounded;
                // Inside the range the whole input is reported as consumed. When clamped, only the
                // applied part is: old 99, amount 5 and max 100 give full 104, the value moves to
                // 100, and 1.0 is returned.
                yield withinRange ? amount : applied;
            }
        };
    }
}
