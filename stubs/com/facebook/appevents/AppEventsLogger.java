/*
 * Plain stand-in for Facebook's App Events logger (the real SDK needs a Facebook app id and
 * Facebook's servers): it writes each event to the log.
 */
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.i("AppEventsLogger", eventName);
    }
}
