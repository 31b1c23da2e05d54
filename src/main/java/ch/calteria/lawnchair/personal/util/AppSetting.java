package ch.calteria.lawnchair.personal.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Launcher settings that the profile screens change.
 */
public class AppSetting {
    private final Context context;

    public AppSetting(Context context) {
        this.context = context;
    }

    /**
     * Stores the package of the icon pack that the launcher is to use.
     */
    public void setIconPack(String iconPack) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_iconPackPackage", iconPack).apply();
    }
}
