/*
 * Builds an AlertDialog with two buttons that forward to the Callback. A tap on either button also
 * dismisses the dialog.
 */
package ch.calteria.lawnchair.personal.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Offers coins for watching an ad. The watch choice calls onShow, which loads the ad.
 */
public class AdsDialog {
    /**
     * Callers implement all three methods, but Show itself calls only onShow and onClose.
     */
    public interface Callback {
        void onClose();

        void onSuccess();

        void onShow();
    }

    /**
     * No cancel listener is set, so Back or a tap outside closes the dialog without calling any
     * callback.
     */
    public void Show(Activity activity, final Callback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("Get coins")
                .setMessage("Watch an ad to get coins.")
                .setPositiveButton("Watch", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onShow();
                    }
                })
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onClose();
                    }
                })
                .show();
    }
}
