/*
 * Gives lazily, on first use, one shared instance. Its methods fetch the default SharedPreferences
 * from the given context on every call. Writes use apply, so they reach memory at once and disk in
 * the background.
 */
package ime;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the default SharedPreferences, the same file the keyboard service reads its
 * settings and theme from.
 */
public class PrefManager {
    private static PrefManager instance;

    /**
     * The instance holds no state, so any instance would behave the same.
     */
    public static PrefManager getInstance() {
        if (instance == null) {
            instance = new PrefManager();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getInt(String key, int defValue, Context context) {
        return prefs(context).getInt(key, defValue);
    }

    public void putInt(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue, Context context) {
        return prefs(context).getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
