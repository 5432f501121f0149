/*
 * Drives MyFirebaseMessagingService's onMessageReceived under Robolectric and reads the result
 * back from the shadow NotificationManager. Each call to receive builds a new service instance,
 * hands it one RemoteMessage and returns the notification posted under id 0. Because both messages
 * in the first test land under that id, the second replaces the first. The permission grant or
 * denial must happen before receive, since it decides whether anything is posted.
 */
package com.cynenix.imgcompressor.imageconverter.FCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cynenix.imgcompressor.imageconverter.R;
import com.cynenix.imgcompressor.imageconverter.activity.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Push messages become a notification on the app's channel that opens the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * The shadowed application and its notification manager, shared by receive and the assertions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Runs create on a fresh service each time, so no service state carries over between messages.
     */
    private Notification receive(RemoteMessage message) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
        // Id 0 is the slot both messages below are read from, which shows the service reuses one
        // id.
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void dataAndNotificationMessagesPostANotificationThatOpensTheSplash() throws Exception {
        // Granted first: the second test shows that without this permission nothing is posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Notification data = receive(new RemoteMessage("sender", Collections.singletonMap("offer", "new formats"), null));
        String channel = app.getString(R.string.default_notification_channel_id);
        assertEquals(channel, data.getChannelId());
        assertNotNull(manager.getNotificationChannel(channel));
        assertEquals(app.getString(R.string.fcm_message), data.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // With no notification body, the text is the data map's toString, so one entry gives
        // "{offer=new formats}".
        assertEquals("{offer=new formats}", data.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Fires the PendingIntent as a tap would; the shadow application records the activity it
        // starts.
        data.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());

        // An empty data map with a body: the body becomes the text.
        Notification body = receive(new RemoteMessage("sender", Collections.emptyMap(), "Your files are ready"));
        assertEquals("Your files are ready", body.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Still one notification: the second post replaced the first under id 0.
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void withoutTheNotificationPermissionNothingIsPosted() {
        // Denied so that the permission check in the service is the only reason nothing appears.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        receive(new RemoteMessage("sender", Collections.emptyMap(), "Your files are ready"));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
