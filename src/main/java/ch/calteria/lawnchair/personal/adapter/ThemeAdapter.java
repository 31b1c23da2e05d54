/*
 * Binds theme entries to RecyclerView rows, loading each preview image with Glide and showing its
 * title and price. Tapping a preview opens PreviewActivity, passing the theme's preview, link,
 * title, price, size and scale as intent extras.
 */
package ch.calteria.lawnchair.personal.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ch.calteria.lawnchair.R;
import ch.calteria.lawnchair.personal.activity.PreviewActivity;
import ch.calteria.lawnchair.personal.model.ThemeModel;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument; the item count and row positions come from that list.
     */
    ArrayList<ThemeModel> themeData = new ArrayList<ThemeModel>();
    private Context context;

    public ThemeAdapter(Context context, ArrayList<ThemeModel> themeData) {
        this.themeData = themeData;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup container =
                (ViewGroup) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_item_themes, parent, false);
        return new ViewHolder(container);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ThemeModel item = themeData.get(position);
        try {
            // The loading indicator is shown before the image request starts.
            viewHolder.avi.show();
            // Glide loads the image asynchronously into the thumbnail, so binding returns before
            // the image appears.
            Glide.with(context).load(item.getPreview()).into(viewHolder.thumbnail);
            viewHolder.title.setText(item.getTitle());
            viewHolder.price.setText(item.getPrice());
            System.out.println("#title " + item.getTitle());
            // onClick event used for preview
            viewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // prevent if item not exist
                    if (item != null) {
                        Intent i = new Intent(context, PreviewActivity.class);
                        i.putExtra("preview", item.getPreview());
                        i.putExtra("link", item.getLink());
                        i.putExtra("title", item.getTitle());
                        i.putExtra("price", item.getPrice());
                        i.putExtra("size", item.getSize());
                        i.putExtra("scale", item.getScale());
                        // Required when context is not an activity, because starting an activity
                        // from such a context needs a new task.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }
                }
            });

        } catch (Exception e) {
            // Any error during binding is printed, and the remaining steps for that row are
            // skipped.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return themeData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AVLoadingIndicatorView avi;
        private ImageView thumbnail;
        private TextView title;
        private TextView price;
        private ViewGroup container;

        /**
         * Looks up the preview, loading indicator, title and price views once for each inflated
         * row.
         */
        public ViewHolder(ViewGroup container) {
            super(container);
            this.container = container;
            thumbnail = container.findViewById(R.id.imgPreview);
            avi = container.findViewById(R.id.avi);
            title = container.findViewById(R.id.tvTitle);
            price = container.findViewById(R.id.tvPrice);
        }
    }

}
