package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * The charsets the code names: Kotlin's Charsets.
 */
public final class CharsetConstants {
    public static final Charset defaultCharset = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
