/*
 * ArrayAdapter over ItemWall. Its getView reuses or inflates a cell from the given layout and lets
 * Picasso load each item's link into the cell's imgView.
 */
package com.android.s8launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.android.s8launcher.model.ItemWall;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds each ItemWall to a custom_itemlistview_wall cell, with the image loaded by Picasso.
 */
public class ListWallAdapter extends ArrayAdapter<ItemWall> {
    private Context context;
    private int layout;

    public ListWallAdapter(Context context, int resource, List<ItemWall> items) {
        super(context, resource, items);
        this.context = context;
        this.layout = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses the recycled cell when the list offers one and inflates only for new rows.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, null);
        }

        ItemWall item = getItem(position);
        if (item != null) {
            ImageView imgView = view.findViewById(R.id.imgView);
            // Picasso loads asynchronously and replaces any pending request on a reused ImageView,
            // so a recycled cell does not end up with the old row's image.
            Picasso.with(context).load(item.getLink()).into(imgView);
        }

        return view;
    }
}
