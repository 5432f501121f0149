/*
 * Keeps the compress screen it belongs to; onReceive has an empty body, so a delivered broadcast
 * changes no state and reads no intent extras.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;

/**
 * Registered by the compress screen for the broadcast sent after a single result is saved. The
 * screen needs no change for it, so the broadcast is only received.
 */
public final class ActionReceiver extends BroadcastReceiver {
    public final CompressActivity activity;

    public ActionReceiver(CompressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
