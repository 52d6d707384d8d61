/*
 * When Firebase issues a new instance ID token, onTokenRefresh fetches it, keeps it in the token
 * field and saves it through SharedPrefManager with the application context.
 */
package org.syvidex.mcrlit;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.syvidex.mcrlit.ebtity.SharedPrefManager;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";
    String token;

    @Override
    public void onTokenRefresh() {
        this.token = FirebaseInstanceId.getInstance().getToken();
        storeToken(this.token);
    }

    /**
     * Returns null until onTokenRefresh has run on this instance.
     */
    public String getToken() {
        return this.token;
    }

    private void storeToken(String token) {
        SharedPrefManager.getInstance(getApplicationContext()).saveDeviceToken(token);
    }
}
