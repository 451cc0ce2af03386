/*
 * Receives widget button broadcasts and turns each of three known actions into a PlayerCommand
 * sent on the app's command bus. A null action, or any other action string, sends nothing.
 */
package dev.crate.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CommandBus;
import unnamed.Containers;
import unnamed.PlayerCommand;

public final class WidgetControls extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        CommandBus commands = Containers.of(context).commands();
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "dev.crate.widget.NEXT":
                    commands.send(new PlayerCommand((byte) 23));
                    return;
                case "dev.crate.widget.PREVIOUS":
                    commands.send(new PlayerCommand((byte) 19));
                    return;
                // TOGGLE is the last case, so falling out of the switch has the same effect as the
                // returns above.
                case "dev.crate.widget.TOGGLE":
                    commands.send(new PlayerCommand((byte) 22));
            }
        }
    }
}
