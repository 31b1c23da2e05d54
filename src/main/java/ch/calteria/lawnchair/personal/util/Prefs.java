/*
 * Wraps the default SharedPreferences with typed get and set calls, each keyed by a string.
 */
package ch.calteria.lawnchair.personal.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences: flags such as "rate", the coin balance and the daily ad count.
 */
public class Prefs {
    private final SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk later, so a get made
        // right after already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInteger(String key, int defValue) {
        // getInt throws ClassCastException if the key holds a value of another type.
        return preferences.getInt(key, defValue);
    }

    public void setInteger(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
