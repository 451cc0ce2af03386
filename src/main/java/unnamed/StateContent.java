/*
 * Draws the account's name in a padded column, then its handle in the muted colour when there is
 * one; with no account it draws nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings' signed-in account header (kind 1): the name and handle of the ToggleState's
 * account, once it is loaded.
 */
public final class StateContent implements Function3 {
    public final ObservableValue state;
    public final byte kind;

    public StateContent(ObservableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        AccountInfo account = ((ToggleState) state.getValue()).account;
        // Returning before column is called also skips the closing end(true), so the column and
        // its end stay paired.
        if (account == null) return Unit.INSTANCE;
        ScreenPieces.column(c, PaddingModifiers.paddingHorizontal(null, 20f, 8f, 0));
        ScreenPieces.text(c, account.name, null, 0L, true);
        if (account.handle != null) ScreenPieces.text(c, account.handle, null, ScreenPieces.muted(c), false);
        c.end(true);
        return Unit.INSTANCE;
    }
}
