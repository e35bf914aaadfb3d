/*
 * Keeps one shared SharedPreferences file named settings, built lazily from the application
 * context, and writes string values into it.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences; the remote settings document is stored here.
 */
public class Settings {
    private static Settings instance;
    private final SharedPreferences preferences;

    private Settings(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static synchronized Settings getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding an activity.
            instance = new Settings(context.getApplicationContext());
        }
        return instance;
    }

    public void setString(String key, String value) {
        // apply writes asynchronously, and a null value removes the key.
        preferences.edit().putString(key, value).apply();
    }
}
