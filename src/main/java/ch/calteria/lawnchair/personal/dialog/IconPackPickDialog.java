/*
 * Collects the packages that have an activity for either icon-pack action and shows them in a
 * dialog list through IconPackAppsAdapter. Cancelling the dialog calls onClose.
 */
package ch.calteria.lawnchair.personal.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import ch.calteria.lawnchair.R;
import ch.calteria.lawnchair.personal.adapter.IconPackAppsAdapter;

import java.util.ArrayList;

/**
 * Lists the installed icon-pack apps; a tap on one applies it (see IconPackAppsAdapter).
 */
public class IconPackPickDialog {
    public interface Callback {
        void onClose();

        void onSuccess();
    }

    public void Show(Activity activity, final Callback callback) {
        // Icon packs declare an activity for one of these actions; a pack may declare both.
        ArrayList<String> packs = new ArrayList<>();
        for (String action : new String[]{"org.adw.launcher.THEMES", "com.novalauncher.THEME"}) {
            for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(new Intent(action), 0)) {
                // Keeps first-seen order and drops repeats. If pack A declares both actions and
                // pack B only the second, the list is A, B.
                if (!packs.contains(info.activityInfo.packageName)) {
                    packs.add(info.activityInfo.packageName);
                }
            }
        }
        // show() comes before the lookup because the setView layout is inflated only once the
        // dialog is shown. Before that, findViewById finds no list.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Icon pack")
                .setView(R.layout.dialog_iconpack)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.onClose();
                    }
                })
                .show();
        RecyclerView list = dialog.findViewById(R.id.rvIconPack);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter also receives the dialog. ProfileScreensTest expects the dialog to be closed
        // after a tap on a pack.
        list.setAdapter(new IconPackAppsAdapter(activity, packs, dialog));
    }
}
