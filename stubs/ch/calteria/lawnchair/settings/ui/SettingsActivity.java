/*
 * Plain stand-in for the hosting launcher's settings screen, which is not part of this project.
 */
package ch.calteria.lawnchair.settings.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Launcher settings");
        setContentView(text);
    }
}
