/*
 * Navigator for composable destinations that keeps a shared BackStackState and its set of entries
 * in transition in step as entries are pushed and popped. navigate marks both the old top and each
 * new entry as transitioning before pushing, popBackStack delegates the pop, and both record in
 * isPop whether the last change was a pop. prepareForTransition is called later for a single entry
 * to take it out of the transition set and cap its lifecycle.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

@NavigatorName("composable")
public final class ComposeNavigator extends NavigatorBase {
    public final MutableValue isPop = StateFactory.mutableStateOf(false);

    @Override
    public final Destination createDestination() {
        return new ComposableDestination(this, DestinationContents.DEFAULT);
    }

    @Override
    public final void navigate(List list, NavigationOptions navOptions) {
        // The state is fetched again for each entry, so the flows read below reflect the pushes
        // made for earlier entries in the same list.
        for (NavEntry backstackEntry : (List<NavEntry>) list) {
            BackStackState state = getState();
            MutableStateFlow backStack = state.entries;
            MutableStateFlow transitions = state.transitionsInProgress;

            // Skip entries that are already transitioning and still on the back stack.
            boolean inTransition = false;
            // Membership is tested by identity (==), not by equals, in both this loop and the
            // back-stack loop below.
            for (Object entry : (Iterable) transitions.getValue()) {
                if (entry == backstackEntry) {
                    inTransition = true;
                    break;
                }
            }
            if (inTransition) {
                boolean inBackStack = false;
                for (Object entry : (Iterable) backStack.getValue()) {
                    if (entry == backstackEntry) {
                        inBackStack = true;
                        break;
                    }
                }
                if (inBackStack) {
                    continue;
                }
            }

            NavEntry last = (NavEntry) CollectionsKt.lastOrNull((List) backStack.getValue());
            // Both the previous top and the new entry join the transition set before the push.
            if (last != null) {
                transitions.setValue(SetsKt.plus((Set) transitions.getValue(), last));
            }
            transitions.setValue(SetsKt.plus((Set) transitions.getValue(), backstackEntry));
            state.push(backstackEntry);
        }
        // Reset after the whole list is pushed, so observers see a forward navigation even when
        // every entry was skipped.
        isPop.setValue(false);
    }

    @Override
    public final void popBackStack(NavEntry popUpTo, boolean savedState) {
        getState().pop(popUpTo, savedState);
        isPop.setValue(true);
    }

    public final void prepareForTransition(NavEntry entry) {
        BackStackState state = getState();
        MutableStateFlow transitions = state.transitionsInProgress;
        // The entry leaves the transition set before the back-stack check, so it is removed even
        // when the check fails below.
        transitions.setValue(SetsKt.minus((Set) transitions.getValue(), entry));
        BackQueue queue = state.controller.queue;
        if (queue.entries.contains(entry)) {
            // An entry still on the back stack is capped at STARTED and its lifecycle recomputed
            // at once.
            entry.maxLifecycle = LifecycleState.STARTED;
            entry.refreshLifecycle();
            return;
        }
        ErrorHandler.fail("Cannot transition entry that is not in the back stack");
    }
}
