package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The header's artwork slot (kind 5, the only one built): the album's cover.
 */
public final class ArtworkLambda implements Function2 {
    public final AlbumInfo album;
    public final byte kind;

    public ArtworkLambda(AlbumInfo album, byte kind) {
        this.album = album;
        this.kind = kind;
    }

    /** composer, changed */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeLambdas.coverImage(album.artwork, SizeModifiers.size(BlankModifier.INSTANCE, 160f), null, (ComposeContext) composer, 0, 4);
        return Unit.INSTANCE;
    }
}
