// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the Firebase SDK can't be had here):
// a plain Service whose two callbacks the app's MyFirebaseMessagingService overrides. Without Google
// Play services nothing delivers messages to it; a caller hands one in with a RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
