/*
 * Static helpers that keep string settings in the private preferences file "IMS". setGlobalString
 * writes one key synchronously. getGlobalString reads one back, giving an empty string when the
 * key is missing, and getUserId and getLat read fixed keys through it. clear erases every key in
 * the file.
 */
package org.syvidex.mcrlit.ebtity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class CommonUtility 
{

    public static final boolean setGlobalString(Context context, String key, String value)
    {
        // key must not be null, since equalsIgnoreCase is called on it.
        if (key.equalsIgnoreCase("rating")) {
            Log.e("rating", "sp: " + value);
        }
        SharedPreferences sharedPref = context.getSharedPreferences("IMS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        // commit writes before returning, but its result is dropped and true is returned either
        // way.
        editor.commit();



        return true;
    }


    public static final String getUserId( Activity activity)
    {

        return getGlobalString(activity, "USER_ID");
    }

    public static final String getGlobalString(Activity activity, String key)
    {
        SharedPreferences sharedPref = activity.getSharedPreferences("IMS", Context.MODE_PRIVATE);
        return sharedPref.getString(key, "");
    }

    public static void clear(Context context)
    {
        SharedPreferences settings = context.getSharedPreferences("IMS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();

    }



    public static final String getLat(Activity activity)
    {
        return getGlobalString(activity, "lat");
    }

}
