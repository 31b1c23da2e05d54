/*
 * Plain stand-in for the ad SDK, which is not served: loadfull answers as a
 * full-screen ad that loads, opens and closes.
 */
package com.chewstudio.sdk;

import android.app.Activity;

public class AdUltis {
    public interface AdCallback {
        void onClose();

        void onOpen();

        void onFail();

        void onLoad();
    }

    public void loadfull(Activity activity, AdCallback callback) {
        callback.onLoad();
        callback.onOpen();
        callback.onClose();
    }
}
