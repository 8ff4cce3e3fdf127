package com.lorvovan.Common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvovan.Models.FilterData;

import java.util.ArrayList;

/**
 * The app's one preference store. Every value is a string, and a key that was never written
 * reads as "".
 */
public class Preferences {

    /**
     * Every reader and writer uses this one file name; changing it leaves what was saved unread.
     */
    private static final String PREFERENCES_NAME = "lorvovan";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getValue_String(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void setValue(Context context, String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * The saved filters, kept as JSON under the key; null when none were saved yet.
     */
    public static ArrayList<FilterData> getArrayList(Context context, String key) {
        // With nothing saved, Gson is handed null and returns null, not an empty list.
        return new Gson().fromJson(getPreferences(context).getString(key, null),
                new TypeToken<ArrayList<FilterData>>() {
                }.getType());
    }

    public static void saveArrayList(Context context, ArrayList<FilterData> list, String key) {
        setValue(context, key, new Gson().toJson(list));
    }

    /**
     * A map saved as JSON text, for the caller to read with its own type.
     */
    public static String getMap(Context context, String key) {
        return getValue_String(context, key);
    }

    /**
     * The app is handed no session token: sign-in answers none, so the token header goes out
     * empty.
     */
    public static String getToken() {
        return "";
    }
}
