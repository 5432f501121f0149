/*
 * Turns incoming Firebase Cloud Messaging messages into a system notification that opens
 * SplashActivity when tapped. onMessageReceived checks the data payload and the notification
 * payload separately and passes each non-empty one to showNotification as the notification text. A
 * message carrying both is therefore posted twice under the same notification id, and the second
 * replaces the first. showNotification builds the notification, creates the channel where needed
 * and posts it, while onNewToken only logs the new registration token.
 */
package com.cynenix.imgcompressor.imageconverter.FCM;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.notification.NotificationChannels;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when a message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // The data map is turned into text with Map.toString, so the notification shows the raw
        // listing, for example {title=Hi, body=Sale}. Any exception while posting is printed and
        // does not stop the notification-payload branch below.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            try {
                showNotification(remoteMessage.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // This call is outside any try block, so an exception thrown while posting leaves
            // onMessageReceived.
            showNotification(remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public final void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
    }

    /**
     * Title comes from the fcm_message string and the text from messageBody. The fixed
     * notification id 0 makes each call replace the notification posted before it.
     */
    public final void showNotification(String messageBody) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 and an identical intent give every notification the same PendingIntent.
        // FLAG_ONE_SHOT lets it be sent only once, and FLAG_IMMUTABLE stops receivers from filling
        // in the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.app_icon)
                        .setContentTitle(getString(R.string.fcm_message))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the POST_NOTIFICATIONS runtime permission must be granted;
            // otherwise the method returns before creating a channel or posting anything.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // NotificationManager accepts a channel id that already exists, so creating the
            // channel on every call is allowed. Below API 26 no channel is created, because
            // channels do not exist there.
            notificationManager.createNotificationChannel(NotificationChannels.create(channelId));

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannels.create(channelId));
        }
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
