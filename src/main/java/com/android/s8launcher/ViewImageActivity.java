package com.android.s8launcher;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Shows the wallpaper whose link comes in the "img" extra, full screen.
 */
public class ViewImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
        Picasso.with(this).load(getIntent().getStringExtra("img")).into((ImageView) findViewById(R.id.imgView));
    }
}
