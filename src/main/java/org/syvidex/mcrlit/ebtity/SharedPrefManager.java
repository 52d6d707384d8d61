/*
 * Keeps a device token and a post-activity marker in the preferences file FCMSharedPref.
 * getInstance hands out one shared instance, and each method reads or writes through the static
 * context captured at construction.
 */
package org.syvidex.mcrlit.ebtity;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager
{
    private static final String SHARED_PREF_NAME = "FCMSharedPref";
    private static final String TAG_TOKEN = "tagtoken";
    private static final String VALUE_POST_ACTTIVITY_VALIDATION="POST_ACTIVITY";
    /**
     * This is static, so each call to the public constructor replaces the context used by all
     * instances.
     */
    private static Context mCtx;


    private static SharedPrefManager mInstance;
    public SharedPrefManager(Context context)
    {
        mCtx = context;
    }

    public static synchronized SharedPrefManager getInstance(Context context)
    {
        // Only the first call's context is kept; later calls return the existing instance and
        // ignore their argument.
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }
    public boolean saveDeviceToken(String token)
    {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TAG_TOKEN, token);
        // apply updates memory at once and writes to disk in the background, so getDeviceToken
        // sees the value right away.
        editor.apply();
        return true;
    }

    public String getDeviceToken()
    {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returns null until a token has been saved.
        return sharedPreferences.getString(TAG_TOKEN, null);
    }
    public boolean saveValue() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The marker is always stored as "0"; getPostvalue returns null until this has run.
        editor.putString(VALUE_POST_ACTTIVITY_VALIDATION,"0");
        editor.apply();
        return true;
    }
    public String getPostvalue(){
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(VALUE_POST_ACTTIVITY_VALIDATION, null);
    }



}
