package app.widget.util;

import android.os.SystemClock;
import android.view.View;

/** Drops a click that comes within 500 ms of the last one it passed on. */
public abstract class SingleClickListener implements View.OnClickListener {
    private long lastClickTime = -1000;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500) return;
        lastClickTime = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
