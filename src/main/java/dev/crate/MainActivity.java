package dev.crate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import dev.crate.app.R;

/**
 * The launcher. The widget and the media session open it with the open_player extra to show the
 * player.
 */
public final class MainActivity extends Activity {
    public static final int REQUEST_CODE = 1;
    public boolean openPlayer;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        onNewIntent(getIntent());
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.openPlayer = intent.getBooleanExtra("open_player", false);
    }
}
