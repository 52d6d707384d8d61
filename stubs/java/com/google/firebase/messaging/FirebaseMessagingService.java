/*
 * Stand-in for Firebase's FirebaseMessagingService: the served client needs Google's servers and the
 * app's Firebase project. It delivers a message the way the real service hands one to an app: an
 * intent with the action com.google.firebase.MESSAGING_EVENT, the sender in the extra "from" and
 * each data pair as an extra of its own, becomes a RemoteMessage passed to onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            Map<String, String> data = new HashMap<>();
            // Keys starting with google. or gcm. stay in the data here, unlike Firebase.
            for (String key : extras.keySet()) {
                if (!key.equals("from")) {
                    data.put(key, String.valueOf(extras.get(key)));
                }
            }
            onMessageReceived(new RemoteMessage(extras.getString("from"), data));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
