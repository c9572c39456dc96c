// Stand-in for MultiLanguages (com.hjq.language, not served): the app language chosen by
// setAppLanguage is kept in SharedPreferences ("multi_languages", key "language", a BCP 47 tag) and
// applied to a context's resources (Configuration locale, Locale.setDefault). With no language
// chosen, the system language stays.
package com.hjq.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class MultiLanguages {
    private static final String PREFERENCES = "multi_languages";
    private static final String KEY_LANGUAGE = "language";

    private MultiLanguages() {
    }

    /** Returns a context whose resources use the chosen language. */
    public static Context attach(Context context) {
        Locale locale = getChosenLocale(context);
        if (locale == null) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /** Stores the language and applies it to the context and to the application. */
    public static boolean setAppLanguage(Context context, Locale locale) {
        getPreferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        updateAppLanguage(context);
        return true;
    }

    /** Applies the chosen language to the context's and the application's resources. */
    public static void updateAppLanguage(Context context) {
        if (context == null) {
            return;
        }
        Locale locale = getChosenLocale(context);
        if (locale == null) {
            return;
        }
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        apply(context.getApplicationContext().getResources(), locale);
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (locale.equals(configuration.getLocales().get(0))) {
            return;
        }
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static Locale getChosenLocale(Context context) {
        String tag = getPreferences(context).getString(KEY_LANGUAGE, null);
        return tag == null ? null : Locale.forLanguageTag(tag);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
