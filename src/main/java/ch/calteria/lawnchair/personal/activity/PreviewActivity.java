/*
 * Fills a detail screen from string extras of the starting intent: the preview image, title,
 * price, size and scale. A tap on the button opens the "link" extra in a viewer.
 */
package ch.calteria.lawnchair.personal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ch.calteria.lawnchair.R;

import com.bumptech.glide.Glide;

/**
 * Shows a theme from the extras that ThemeAdapter passes; the button opens its store link.
 */
public class PreviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // Final so that the click listener can read the link from this same intent later.
        final Intent intent = getIntent();
        // Glide fetches the preview in the background and sets it into the view once it has
        // loaded.
        Glide.with(this).load(intent.getStringExtra("preview")).into((ImageView) findViewById(R.id.imgPreview));
        ((TextView) findViewById(R.id.tvTitle)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tvPrice)).setText(intent.getStringExtra("price"));
        ((TextView) findViewById(R.id.tvSize)).setText("Size: " + intent.getStringExtra("size"));
        ((TextView) findViewById(R.id.tvScale)).setText("Scale: " + intent.getStringExtra("scale"));
        findViewById(R.id.btnGet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW lets the system pick an app that can show the link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("link"))));
            }
        });
    }
}
