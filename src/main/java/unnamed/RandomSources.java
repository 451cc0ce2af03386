package unnamed;

import kotlin.random.Random;

/**
 * Kotlin's default random source.
 */
public final class RandomSources {
    public static final Random DEFAULT = Random.Default;

    private RandomSources() {
    }
}
