/*
 * Plain stand-in for the hosting launcher, which is not part of this project: it records that the
 * icons are to be reloaded.
 */
package ch.calteria.lawnchair;

import android.content.Context;

public class Launcher {
    private static final Launcher LAUNCHER = new Launcher();
    public boolean reloadIconsScheduled;

    public static Launcher getLauncher(Context context) {
        return LAUNCHER;
    }

    public void scheduleReloadIcons() {
        reloadIconsScheduled = true;
    }
}
