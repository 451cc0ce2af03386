/*
 * Acts as a four-argument callback whose fixed kind picks one navigation destination to render or,
 * outside the screen cases, builds a SelectionBehaviors object. For kinds 0 to 10 the arguments
 * are a TransitionScope, the NavEntry being shown, a ComposerScope and an Integer, and the
 * matching screen is drawn into the composer before Unit is returned. Screens that need parameters
 * rebuild their route object from the entry with RouteUtils.toRoute and the route class. The last
 * branch reads the same four slots as different types and returns the new object instead of Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ActionDispatcher implements Function4 {
    /**
     * Any value outside 0 to 10, including negative bytes, reaches the SelectionBehaviors branch.
     */
    public final byte kind;

    public ActionDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object scope, Object receiver, Object arguments, Object context) {
        byte b;

        b = this.kind;
        Object unit = Unit.INSTANCE;
        switch (b) {
            // Every screen case starts the same way. A wrong argument type fails with
            // ClassCastException, and the intValue and getClass calls throw NullPointerException
            // on a null argument, before anything is drawn.
            case 0: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).intValue();
                param.getClass();
                entry.getClass();
                // The fixed-screen renderers take the int before the composer, while
                // TrackListScreen and the route-based screens take it after.
                HomeScreen.render(0, composer);
                return unit;
            }
            case 1: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).intValue();
                param.getClass();
                entry.getClass();
                CratesScreen.render(0, composer);
                return unit;
            }
            case 2: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).getClass();
                param.getClass();
                entry.getClass();
                // Decodes the entry's route as GenreRoute and renders its genre.
                TrackListScreen.renderGenre(((GenreRoute) RouteUtils.toRoute(entry, KClassRef.get(GenreRoute.class))).genre, composer, 0);
                return unit;
            }
            case 3: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).intValue();
                param.getClass();
                entry.getClass();
                ChartsScreen.render(0, composer);
                return unit;
            }
            case 4: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).intValue();
                param.getClass();
                entry.getClass();
                StatsScreen.render(0, composer);
                return unit;
            }
            case 5: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).intValue();
                param.getClass();
                entry.getClass();
                // The loved and downloaded lists pass shared singleton kinds, unlike the crate
                // case, which builds a new kind from its route.
                TrackListScreen.render(LovedKind.INSTANCE, composer, 6);
                return unit;
            }
            case 6: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).intValue();
                param.getClass();
                entry.getClass();
                TrackListScreen.render(DownloadedKind.INSTANCE, composer, 6);
                return unit;
            }
            case 7: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).getClass();
                param.getClass();
                entry.getClass();
                // The decoded CrateRoute's crate id is wrapped in a new CrateListKind before rendering.
                TrackListScreen.render(new CrateListKind(((CrateRoute) RouteUtils.toRoute(entry, KClassRef.get(CrateRoute.class))).crateId), composer, 0);
                return unit;
            }
            case 8: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).getClass();
                param.getClass();
                entry.getClass();
                // The cast fails with ClassCastException if toRoute returns an object of some
                // other type.
                CollectionRoute route = (CollectionRoute) RouteUtils.toRoute(entry, KClassRef.get(CollectionRoute.class));
                // Fields are passed in declared order, url then title.
                CollectionScreen.render(route.url, route.title, composer, 0);
                return unit;
            }
            case 9: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).getClass();
                param.getClass();
                entry.getClass();
                ArtistRoute route = (ArtistRoute) RouteUtils.toRoute(entry, KClassRef.get(ArtistRoute.class));
                // Artist takes the route's fields in its own order, url before name, so keep
                // this order if either class changes.
                ArtistScreen.render(new Artist(route.url, route.name, route.thumbnailUrl), composer, 0);
                return unit;
            }
            case 10: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).getClass();
                return unit;
            }
            default: {
                // Here the four arguments are a ScopeHolder, an Android Context, a TextKind and
                // Options, passed to the constructor in that order.
                ScopeHolder holder = (ScopeHolder) scope;
                Context context2 = (Context) receiver;
                TextKind textKind = (TextKind) arguments;
                Options options = (Options) context;
                return new SelectionBehaviors(holder, context2, textKind, options);
            }
        }
    }
}
