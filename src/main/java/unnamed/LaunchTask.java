/*
 * Runs one of nine small suspend blocks, chosen by kind, as a two-argument coroutine lambda.
 * invoke builds a fresh instance through create and starts it at once with Unit. create copies
 * kind and source and stores the first argument as payload, except kind 6, which copies its own
 * text instead. invokeSuspend then casts payload and source for that kind and does the work. Every
 * branch checks the incoming result for failure first, and any exception leaves invokeSuspend
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import dev.crate.playback.PlaybackService;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

public final class LaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * kind fixes both what create copies and which block invokeSuspend runs.
     */
    public final byte         kind;
    /**
     * Per-call value. For every kind but 6 it is set by create after construction, and it stays
     * null until then.
     */
    public Object             payload;
    /**
     * Captured once and passed on to every instance create makes from this one.
     */
    public final Object       source;

    /**
     * Kind 1 captures a Function1, which is applied to the data read from the payload.
     */
    public LaunchTask(Continuation cont, Function1 function) {
        super(2, cont);
        kind = 1;
        source = function;
    }

    /**
     * The only constructor that sets payload at construction; create for kind 6 copies the text
     * from it.
     */
    public LaunchTask(String text, TextSink sink, Continuation cont) {
        super(2, cont);
        kind = 6;
        payload = text;
        source = sink;
    }

    public LaunchTask(byte kind, Continuation cont, Object source) {
        super(2, cont);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return switch (kind) {
            case 0 -> ((LaunchTask) create((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((LaunchTask) create((Continuation) p1, (Source) p0)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((LaunchTask) create((Continuation) p1, (PolicyResult) p0)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((LaunchTask) create((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(Unit.INSTANCE);
            case 4 -> {
                ((LaunchTask) create((Continuation) p1, (PlaybackSelection) p0)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 5 -> ((LaunchTask) create((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(Unit.INSTANCE);
            case 6 -> {
                ((LaunchTask) create((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                ((LaunchTask) create((Continuation) p1, (Attributes) p0)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> {
                ((LaunchTask) create((Continuation) p1, (Attributes) p0)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
        };
    }

    @Override
    public final Continuation create(Continuation cont, Object value) {
        return switch (kind) {
            case 0 -> {
                LaunchTask task = new LaunchTask((byte) 0, cont, (JobHolder) source);
                task.payload = value;
                yield task;
            }
            case 1 -> {
                LaunchTask task = new LaunchTask(cont, (Function1) source);
                task.payload = value;
                yield task;
            }
            case 2 -> {
                LaunchTask task = new LaunchTask((byte) 2, cont, (PolicyResult) source);
                task.payload = value;
                yield task;
            }
            case 3 -> {
                LaunchTask task = new LaunchTask((byte) 3, cont, (Function0) source);
                task.payload = value;
                yield task;
            }
            case 4 -> {
                LaunchTask task = new LaunchTask((byte) 4, cont, (PlaybackService) source);
                task.payload = value;
                yield task;
            }
            case 5 -> {
                LaunchTask task = new LaunchTask((byte) 5, cont, (Function2) source);
                task.payload = value;
                yield task;
            }
            // The incoming value is ignored; the new instance reuses this instance's text.
            case 6 -> new LaunchTask((String) payload, (TextSink) source, cont);
            case 7 -> {
                LaunchTask task = new LaunchTask((byte) 7, cont, (AudioQuality) source);
                task.payload = value;
                yield task;
            }
            default -> {
                LaunchTask task = new LaunchTask((byte) 8, cont, (Origin) source);
                task.payload = value;
                yield task;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            return switch (kind) {
                case 0 -> {
                    Results.throwOnFailure(result);
                    CoroutineScope request = (CoroutineScope) payload;
                    JobHolder holder = (JobHolder) source;
                    // Takes the previous job out of the holder and hands it to the worker of the
                    // newly launched job.
                    Job prev = (Job) holder.jobRef.getAndSet(null);
                    AtomicReference ref = holder.jobRef;
                    Job job = CoroutineLauncher.launch(
                        request,
                        null,
                        new JobWorker(prev, holder, null, (byte) 1),
                        3
                    );
                    // Installs the new job only if the slot is empty, and yields true on success.
                    // If another caller fills the slot first, the loop ends and yields false; it
                    // retries only while the slot still reads null.
                    do {
                        if (ref.compareAndSet(null, job)) {
                            yield true;
                        }
                    } while (ref.get() == null);
                    yield false;
                }
                case 1 -> {
                    Results.throwOnFailure(result);
                    Object data = ((Source) payload).read();
                    yield ((Function1) source).invoke(data);
                }
                case 2 -> {
                    Results.throwOnFailure(result);
                    PolicyResult policy = (PolicyResult) payload;
                    // True only when payload is a Success whose priority is at most the source's
                    // priority. Payload 2 against source 5 gives true; any payload that is not a
                    // Success gives false.
                    if (!(policy instanceof Success && ((Success) policy).priority <= ((Success) this.source).priority)) {
                        yield false;
                    } else {
                        yield true;
                    }
                }
                case 3 -> {
                    CoroutineScope request = (CoroutineScope) payload;
                    Results.throwOnFailure(result);
                    CoroutineContext scope = request.getCoroutineContext();
                    Function0 block = (Function0) source;
                    try {
                        // lets the catch below accept InterruptedException
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptState state = new InterruptState();
                        // state is registered as a completion handler on the scope's job, and the
                        // returned handle is stored on state.
                        state.handle = JobKt.getJob(scope).invokeOnCompletion(true, true, state);
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.UNSAFE;
                            long offset = InterruptState.STATE_OFFSET;
                            int current = unsafe.getIntVolatile(state, offset);
                            // A non-zero state other than 2 or 3 is reported as invalid; otherwise
                            // the block runs.
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptState.invalidState(current);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                                continue;
                            }
                            try {
                                yield block.invoke();
                            } finally {
                                // state is cleared after the block whether it returns or throws.
                                state.clear();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interruption during the block reaches the caller as a
                        // CancellationException, with the interruption as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 4 -> {
                    PlaybackSelection selection = (PlaybackSelection) payload;
                    Results.throwOnFailure(result);
                    PlaybackService service = (PlaybackService) source;
                    // Copies the selected quality and active flag onto the service.
                    service.quality = selection.quality;
                    service.active = selection.active;
                    yield Unit.INSTANCE;
                }
                case 5 -> {
                    Results.throwOnFailure(result);
                    CoroutineContext scope = ((CoroutineScope) payload).getCoroutineContext();
                    // kotlinx's runBlocking under the caller's job (its own event loop in place of
                    // the caller's dispatcher): the block runs on this thread and its result, or
                    // its failure, comes back here.
                    yield BuildersKt.runBlocking(scope.minusKey(ContinuationInterceptor.Key),
                            (Function2) source);
                }
                case 6 -> {
                    Results.throwOnFailure(result);
                    String text = (String) payload;
                    // Null or blank text leaves the sink unchanged.
                    if (text != null && !StringUtils2.isBlank(text)) {
                        ((TextSink) source).setText(text);
                    }
                    yield Unit.INSTANCE;
                }
                case 7 -> {
                    Attributes attrs = (Attributes) payload;
                    Results.throwOnFailure(result);
                    // The enum constant's name, not its ordinal, is stored under the kind key.
                    attrs.put(AttrKeys.KIND, ((AudioQuality) source).name());
                    yield Unit.INSTANCE;
                }
                default -> {
                    Attributes attrs = (Attributes) payload;
                    Results.throwOnFailure(result);
                    // The origin's enum name is stored under the origin key.
                    attrs.put(AttrKeys.ORIGIN, ((Origin) source).name());
                    yield Unit.INSTANCE;
                }
            };
        } catch (Throwable e) {
            // Rethrows the same throwable, checked ones included, without wrapping.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Throws thrown as is. The unchecked cast to T lets a checked exception pass without a throws
     * clause, and the declared return type lets callers write throw, though nothing is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        //noinspection unchecked
        throw (T) thrown;
    }
}
