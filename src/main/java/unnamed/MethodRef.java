package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * References to ResponseParser's page extractors, one class for several call sites: kinds 16 and
 * 18 are tracks, 17 is playlists. The reference's name and signature are only descriptive, so
 * they are not kept (Kotlin's FunctionReferenceImpl cannot also be a ViewFunction in Java).
 */
public final class MethodRef implements ViewFunction {
    public final Object receiver;
    public final byte kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object page) {
        return kind == 17 ? ResponseParser.playlists((JsonElement) page) : ResponseParser.tracks((JsonElement) page);
    }
}
