/*
 * Builds a default-importance channel for the given id, named from the app_name string.
 * ContextHolder.context must already be set; if it is still null, the getString call throws
 * NullPointerException.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import app.core.ContextHolder;

import com.cynenix.imgcompressor.imageconverter.R;

/**
 * The push-message notification channel (Android 8.0 and later), named after the app.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static NotificationChannel create(String channelId) {
        return new NotificationChannel(channelId, ContextHolder.context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT);
    }
}
