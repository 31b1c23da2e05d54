package ch.calteria.lawnchair.personal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.android.s8launcher.WallpaperFragment;

/**
 * Hosts the app's wallpaper grid, com.android.s8launcher.WallpaperFragment.
 */
public class WallpaperActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restart the fragment manager restores the grid itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WallpaperFragment()).commit();
        }
    }
}
