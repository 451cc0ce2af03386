package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Answers requests against one AndroidComposeView as a one-argument function, with kind choosing
 * the branch. Kind 0 opens a TextInputSession, 1 runs a callback on the view's thread, 2 moves
 * focus, and the rest return a view service and ignore the argument.
 */
public final class ViewServiceProvider implements Function1 {
    public final byte kind;
    public final AndroidComposeView view;

    public ViewServiceProvider(AndroidComposeView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        AndroidComposeView owner;
        byte b;

        b = this.kind;
        Object unit = Unit.INSTANCE;
        owner = this.view;
        switch (b) {
            case 0:
                TextInputRequest request = (TextInputRequest) obj;
                return new TextInputSession(owner, owner.getTextInputService(), request);
            case 1:
                // Run right away on the view's thread, otherwise post to its handler
                Function0 loader = (Function0) obj;
                Handler handler = owner.getHandler();
                // With no handler the left side is null. The callback then runs inline if the
                // current thread has no Looper, and does not run at all if it has one, since
                // handler2 is also null.
                if ((handler == null ? null : handler.getLooper()) == Looper.myLooper()) {
                    loader.invoke();
                } else {
                    Handler handler2 = owner.getHandler();
                    if (handler2 != null) {
                        handler2.post(new RunnableTask(loader, (byte) 0));
                    }
                }
                return unit;
            case 2:
                FocusEvent event = (FocusEvent) obj;
                FocusOwner focusOwner = owner.getFocusOwner();
                int direction = event.value;
                ((FocusManager) focusOwner).applyFocus(direction, false);
                return unit;
            case 3:
                return owner.getSavedStateRegistry();
            case 4:
                return owner.getScrollCaptureInProgress();
            case 5:
                return owner.getInputModeManager();
            case 6:
                return owner.getTextInputService();
            case 7:
                return owner.getSoftwareKeyboardController();
            case 8:
                return owner.getTextToolbar();
            // Any kind above 8, or a negative kind, returns the pointer icon service.
            default:
                return owner.getPointerIconService();
        }
    }
}
