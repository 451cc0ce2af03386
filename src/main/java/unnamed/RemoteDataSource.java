package unnamed;

import kotlin.coroutines.Continuation;

/**
 * What RemoteSearchContinuation loads a key's range from (variant 0) and saves it to (variant 1),
 * as suspend calls with the continuation last. Nothing in the app builds one or starts that
 * continuation yet, so nothing implements it.
 */
public interface RemoteDataSource {
    Object load(long start, String key, long end, Continuation continuation);

    Object save(long start, String key, long end, Continuation continuation);

    static Object load(RemoteDataSource source, long start, String key, long end, Continuation continuation) {
        return source.load(start, key, end, continuation);
    }

    static Object save(RemoteDataSource source, long start, String key, long end, Continuation continuation) {
        return source.save(start, key, end, continuation);
    }
}
