package ch.calteria.lawnchair.personal.util;

import android.content.Context;

/**
 * The coin balance, kept in the app's preferences. It starts at 0.
 */
public class Coint {
    private static final String KEY = "coint";

    public static int getCoint(Context context) {
        return new Prefs(context).getInteger(KEY, 0);
    }

    public static void AddCoint(Context context, int coint) {
        new Prefs(context).setInteger(KEY, getCoint(context) + coint);
    }
}
