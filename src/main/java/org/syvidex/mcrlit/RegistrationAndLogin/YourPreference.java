/*
 * Wraps one private SharedPreferences file named "YourPreference". getInstance builds a new
 * wrapper on each call, and every wrapper reads and writes that same file.
 */
package org.syvidex.mcrlit.RegistrationAndLogin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in user's role; a missing key reads as an empty string.
 */
public class YourPreference {
    private static final String PREF_NAME = "YourPreference";
    private SharedPreferences sharedPreferences;

    private YourPreference(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static YourPreference getInstance(Context context) {
        return new YourPreference(context);
    }

    public void saveData(String key, String value) {
        // commit writes synchronously, so a getData straight after sees the value.
        this.sharedPreferences.edit().putString(key, value).commit();
    }

    public String getData(String key) {
        return this.sharedPreferences.getString(key, "");
    }
}
