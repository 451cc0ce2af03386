package unnamed;

import android.content.Context;

/**
 * Kinds 0 to 10 render a screen from (TransitionScope, NavEntry, ComposerScope, Integer). Any
 * other kind builds a ComposeState from four differently typed arguments.
 */
public final class ActionDispatcher implements Dispatcher3 {
    public final byte kind;

    public ActionDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object scope, Object receiver, Object arguments, Object context) {
        byte b;

        b = this.kind;
        Object unit = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).intValue();
                param.getClass();
                entry.getClass();
                // Kinds 0, 1, 3 and 4 render without reading anything from the entry's route.
                ActionHelper.render(0, composer);
                return unit;
            }
            case 1: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).intValue();
                param.getClass();
                entry.getClass();
                ActionHelper2.render(0, composer);
                return unit;
            }
            case 2: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).getClass();
                param.getClass();
                entry.getClass();
                // Decodes the entry's route as ServiceA and renders its value.
                ActionHelper5.renderValue(((ServiceA) RouteUtils.toRoute(entry, KClassRef.get(ServiceA.class))).value, composer, 0);
                return unit;
            }
            case 3: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).intValue();
                param.getClass();
                entry.getClass();
                ActionHelper3.render(0, composer);
                return unit;
            }
            case 4: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).intValue();
                param.getClass();
                entry.getClass();
                ActionHelper4.render(0, composer);
                return unit;
            }
            case 5: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).intValue();
                param.getClass();
                entry.getClass();
                // Kinds 5 and 6 pass a singleton service and 6 as the int argument, unlike the 0
                // used by the other kinds.
                ActionHelper5.render(ServiceB.INSTANCE, composer, 6);
                return unit;
            }
            case 6: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).intValue();
                param.getClass();
                entry.getClass();
                ActionHelper5.render(ServiceC.INSTANCE, composer, 6);
                return unit;
            }
            case 7: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).getClass();
                param.getClass();
                entry.getClass();
                // The decoded ServiceD value is wrapped in a new ServiceE before rendering.
                ActionHelper5.render(new ServiceE(((ServiceD) RouteUtils.toRoute(entry, KClassRef.get(ServiceD.class))).value), composer, 0);
                return unit;
            }
            case 8: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).getClass();
                param.getClass();
                entry.getClass();
                ServiceF serviceF = (ServiceF) RouteUtils.toRoute(entry, KClassRef.get(ServiceF.class));
                // Fields are passed in declared order, first then second.
                ServiceG.render(serviceF.first, serviceF.second, composer, 0);
                return unit;
            }
            case 9: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).getClass();
                param.getClass();
                entry.getClass();
                ServiceH serviceH = (ServiceH) RouteUtils.toRoute(entry, KClassRef.get(ServiceH.class));
                // Artist receives the route fields in the order second, first, third, so keep
                // this order if either class changes.
                ActionHelper2.renderWith(new Artist(serviceH.second, serviceH.first, serviceH.third), composer, 0);
                return unit;
            }
            case 10: {
                TransitionScope param = (TransitionScope) scope;
                NavEntry entry = (NavEntry) receiver;
                ComposerScope composer = (ComposerScope) arguments;
                ((Integer) context).getClass();
                // Kind 10 only checks the argument types and renders nothing.
                return unit;
            }
            // Reached for any kind above 10.
            default: {
                ScopeHolder holder = (ScopeHolder) scope;
                Context context2 = (Context) receiver;
                TextKind textKind = (TextKind) arguments;
                Options options = (Options) context;
                return new SelectionBehaviors(holder, context2, textKind, options);
            }
        }
    }
}
