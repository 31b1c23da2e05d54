/*
 * Lists icon-pack package names in a dialog's RecyclerView, showing each package's app label and
 * icon. Tapping a row saves that package through AppSetting, asks the Launcher to reload icons,
 * shows a toast and dismisses the dialog passed to the constructor.
 */
package ch.calteria.lawnchair.personal.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ch.calteria.lawnchair.Launcher;
import ch.calteria.lawnchair.R;
import ch.calteria.lawnchair.personal.util.AppSetting;

import java.util.ArrayList;

public class IconPackAppsAdapter extends RecyclerView.Adapter<IconPackAppsAdapter.ViewHolder> {
    /**
     * Package names, one per row; the constructor replaces this initial list with the caller's
     * list, which the adapter then reads directly.
     */
    ArrayList<String> iconPacks = new ArrayList<String>();
    private Context context;
    /**
     * The hosting dialog, closed after a pack is chosen.
     */
    Dialog dialog;

    public IconPackAppsAdapter(Context context, ArrayList<String> iconPacks, Dialog dialog) {
        this.iconPacks = iconPacks;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup container =
                (ViewGroup) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_iconpack, parent, false);
        return new ViewHolder(container);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Final so the click listener can capture the package name.
        final String item = iconPacks.get(position);
        // getApplicationInfo throws if the package is not installed; the exception is printed and
        // binding stops.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(item, PackageManager.GET_META_DATA);
            String appName = (String) pm.getApplicationLabel(ai);

            Drawable d = context.getPackageManager().getApplicationIcon(item);
            viewHolder.title.setText(appName);
            viewHolder.thumbnail.setBackgroundDrawable(d);

            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AppSetting(context).setIconPack(item);
                    // Icons are only scheduled for reload, which is why the toast tells the user
                    // to go back home.
                    Launcher.getLauncher(context).scheduleReloadIcons();
                    Toast.makeText(context, "Apply Icon pack sucess ! Back Home to reload Icons.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return iconPacks.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView title;
        private ViewGroup container;

        /**
         * Caches the icon and name views of layout_iconpack so that binding does not search the
         * view tree each time.
         */
        public ViewHolder(ViewGroup container) {
            super(container);
            this.container = container;
            thumbnail = container.findViewById(R.id.imgIcon);
            title = container.findViewById(R.id.tvAppname);
        }
    }

}
