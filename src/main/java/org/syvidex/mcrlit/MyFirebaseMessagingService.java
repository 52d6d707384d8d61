/*
 * Turns each incoming cloud message into a system notification plus a stored notification-list
 * entry. onMessageReceived formats the current time into dateString, then passes the message text
 * to sendNotification. sendNotification builds a notification that opens InvoiceActivvity, posts
 * it on the "appuser" channel and saves the date and text through Mycontroller.addNot. dateString
 * is shared state between the two methods, so a direct call to sendNotification stores whatever
 * date was set last, which is null before the first message.
 */
package org.syvidex.mcrlit;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;

import org.json.JSONObject;
import org.syvidex.mcrlit.Sqlkotlindb.controller.Mycontroller;
import org.syvidex.mcrlit.ebtity.Notificafionlistdata;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String CHANNEL_ONE_ID = "com.example.myapplication.ONE";
    public static final String CHANNEL_ONE_NAME = "Channel One";
    private static final String CHANNEL_DESC = "Firebase Cloud Messaging";
    private static final String CHANNEL_NAME = "FCM";
    static final String GROUP_KEY_EMAILS = "group_key_emails";
    private static final String TAG = "MyFirebaseMsgService";
    Context context;
    String dateString;
    String id;
    JSONObject json_j;
    private NotificationChannel mChannel;
    Uri sound;
    private int numMessages = 0;
    private NotificationManager notifManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("remoteMassage", remoteMessage.getFrom());
        Log.d("Notification_message", remoteMessage.getData().toString());
        long date = System.currentTimeMillis();
        // Day.month.year followed by a 12-hour clock time and an AM/PM marker.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy h:mm a");
        this.dateString = sdf.format(date);
        Log.d("DATE", this.dateString);
        Log.e(TAG, "json data: " + this.json_j);
        // put() returns the previous "message" value, i.e. the received text
        sendNotification(remoteMessage.getData().put("message", "message"));
    }

    private NotificationManager getManager() {
        if (this.notifManager == null) {
            this.notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return this.notifManager;
    }

    public void sendNotification(String messageBody) {
        Intent intent = new Intent(this, InvoiceActivvity.class);
        // An existing InvoiceActivvity comes to the front instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String NOTIFICATION_CHANNEL_ID = "appuser";
        // Channels are needed from Android O on. Creating the channel again on every message keeps
        // an existing channel's user-set importance and vibration, so only the first creation
        // fixes those.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "appuser Notification", importance);
            notificationChannel.setDescription("appuser channel for app test Fcm ");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // Waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder notificationbuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notificationbuilder.setAutoCancel(true).setDefaults(NotificationCompat.DEFAULT_ALL).setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.rahul).setTicker("appuserTitle").setContentTitle("Market Advisory").setContentIntent(pendingIntent).setContentText(messageBody);
        // The fixed id 1 means each new notification replaces the previous one rather than
        // stacking.
        notificationManager.notify(1, notificationbuilder.build());
        // The entry is stored after posting, with the same text the notification shows.
        Mycontroller mycontroller = new Mycontroller(getApplication());
        mycontroller.addNot(new Notificafionlistdata(this.dateString, messageBody));
    }
}
