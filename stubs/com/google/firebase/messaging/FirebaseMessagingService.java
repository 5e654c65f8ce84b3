/*
 * Stand-in for Firebase Cloud Messaging's service base class (com.google.firebase:firebase-messaging). The
 * real library is served, but it only works inside a Firebase app with Google Play services and Google's
 * servers (FirebaseApp, installations, data transport), none of which can be had here. See README,
 * "Stand-ins".
 *
 * A push message reaches the app as the real SDK hands it to its service: an intent with the action
 * com.google.firebase.MESSAGING_EVENT whose extras are the message (data keys as they are, the
 * notification part under gcm.notification.* / gcm.n.*). The service reads it into a RemoteMessage and
 * calls onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    /** A message came in. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The app's token changed (FirebaseMessaging issues tokens). */
    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction()) && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
