/*
 * Binds each entry to a grid cell. A cell the grid hands back for reuse is kept, and only a
 * missing one is inflated. The entry's image is then fetched by Picasso from its address, and its
 * title is set as the cell's text.
 */
package com.android.s8launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.s8launcher.model.ItemList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ListAdapter extends ArrayAdapter<ItemList> {
    /**
     * Kept for Picasso.with, which needs a context to build its loader.
     */
    private Context context;
    private int layout;
    private List<ItemList> array;



    public ListAdapter(Context context, int resource, List<ItemList> items) {
        super(context, resource, items);
        this.context = context;
        this.layout = resource;
        this.array = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // convertView is a cell the grid is recycling; a new one is inflated only when there is
        // none, with no parent to attach to.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.custom_itemlistview, null);
        }

        ItemList item = getItem(position);

        // A null entry skips binding, and the cell is returned as it is.
        if (item!= null) {
            ImageView imgView = view.findViewById(R.id.imgView);
            TextView tvTitle = view.findViewById(R.id.tvTitle);

            // Picasso loads the image asynchronously and sets it when ready, cancelling any
            // earlier load still pending for this reused ImageView.
            Picasso.with(context).load(item.getImage()).into(imgView);
            tvTitle.setText(item.getTitle());


        }

        return view;
    }
}
