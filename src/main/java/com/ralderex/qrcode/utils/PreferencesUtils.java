/*
 * Wraps one private SharedPreferences file in static getters and setters. Each accessor reads the
 * static field that init sets, so a call before init throws a NullPointerException. Writes use
 * apply, which updates memory at once and writes to disk in the background.
 */
package com.ralderex.qrcode.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The older screens' preferences. init must run first, from the Application.
 */
public class PreferencesUtils {
    /**
     * Renaming this file starts from empty preferences; values saved under the old name stay in
     * the old file.
     */
    private static final String PREFS_NAME = "qrcode_preferences";
    private static SharedPreferences preferences;

    public static void init(Application application) {
        // Holding the Application's preferences keeps no activity alive through this static field.
        preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // Returns defValue when the key is absent. A key stored with another type throws
        // ClassCastException.
        return preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Opens this app's page in the store app, or in the browser when there is no store app.
     */
    public static void rateApp(Activity activity) {
        // A null activity makes this a no-op.
        if (activity == null) {
            return;
        }
        String packageName = activity.getPackageName();
        try {
            // Only a store app handles the market scheme; without one, ActivityNotFoundException
            // falls through to the web address.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                // A second failure is swallowed, so a device with neither handler does not crash.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
