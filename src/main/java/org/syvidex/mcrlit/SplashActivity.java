/*
 * Shows the splash layout for about three seconds, then routes by the role stored under "ram" in
 * YourPreference. An empty value opens LoginActivity1, "perent" opens HomeActivity, and either
 * route fades in and finishes the splash. Any other value leaves the splash on screen. During the
 * wait, onCreate registers the default notification channel on Android O and later, and a back
 * press ends the whole process.
 */
package org.syvidex.mcrlit;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import org.syvidex.mcrlit.Home.HomeActivity;
import org.syvidex.mcrlit.RegistrationAndLogin.LoginActivity1;
import org.syvidex.mcrlit.RegistrationAndLogin.YourPreference;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        // Sleeping on a separate thread keeps the UI thread free to draw the splash.
        Thread timerThread = new Thread() {
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the finally block still routes, only sooner.
                    sleep(3000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Stored role decides the next screen; an empty value means not logged in
                    String role = YourPreference.getInstance(SplashActivity.this).getData("ram");
                    switch (role) {
                        case "":
                            Intent loginIntent = new Intent(SplashActivity.this, LoginActivity1.class);
                            SplashActivity.this.startActivity(loginIntent);
                            // Called right after startActivity so this fade pair is the transition
                            // used.
                            SplashActivity.this.overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
                            // Finishing means back from the next screen does not return to the
                            // splash.
                            SplashActivity.this.finish();
                            break;
                        case "perent":
                            Intent homeIntent = new Intent(SplashActivity.this, HomeActivity.class);
                            SplashActivity.this.startActivity(homeIntent);
                            SplashActivity.this.overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
                            SplashActivity.this.finish();
                            break;
                        // Unrecognised roles start nothing, so the user stays on the splash.
                        default:
                            break;
                    }
                }
            }
        };
        timerThread.start();
        // This runs immediately after the thread starts, during the three-second wait.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // A low-importance default channel posts without sound.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Exiting the process also kills the timer thread, so pressing back during the wait
        // prevents any later navigation.
        System.exit(0);
    }
}
