/*
 * Shows a rate prompt. Rate opens the store page of this app's own package and then calls
 * onSuccess; Later calls onClose.
 */
package ch.calteria.lawnchair.personal.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

/**
 * Asks for a rating. The rate choice opens the app's store page and reports success.
 */
public class RateDialog {
    public interface Callback {
        void onClose();

        void onSuccess();
    }

    public void Show(final Activity activity, final Callback callback) {
        // No cancel listener is set, so Back dismisses the dialog without calling any callback.
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Do you like this app? Please rate it on the store.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The page is built from getPackageName, so it always follows the app's
                        // current id.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                        // Called after startActivity, so if no app handles the link, the
                        // ActivityNotFoundException it throws means onSuccess is never reached.
                        callback.onSuccess();
                    }
                })
                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onClose();
                    }
                })
                .show();
    }
}
