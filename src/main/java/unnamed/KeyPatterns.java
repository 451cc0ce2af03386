package unnamed;

import kotlin.text.Regex;

public final class KeyPatterns {
    private KeyPatterns() {
    }

    /**
     * A chart menu item's decoded entity key: a protobuf whose field 2 (tag 0x12, length 2)
     * holds the option's country code.
     */
    public static final Regex ENTITY_KEY = new Regex("\u0012\u0002([A-Z]{2})");
}
