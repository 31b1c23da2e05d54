/*
 * Reads the theme list from a raw JSON resource, builds one ThemeModel per entry and shows the
 * list in a two-column grid through ThemeAdapter. With "type" = "off", an entry is kept only if
 * the package named by the id query parameter of its link is installed.
 */
package ch.calteria.lawnchair.personal.activity;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import ch.calteria.lawnchair.R;
import ch.calteria.lawnchair.personal.adapter.ThemeAdapter;
import ch.calteria.lawnchair.personal.model.ThemeModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * Theme store: the themes of res/raw/themes.json in a grid. With the extra "type" = "off" (My
 * theme), only the themes whose package is installed.
 */
public class ThemeStoreActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_store);
        // Calling equals on the literal turns a missing extra into false, so the full list is
        // shown.
        boolean installedOnly = "off".equals(getIntent().getStringExtra("type"));
        ArrayList<ThemeModel> themes = new ArrayList<>();
        try {
            // The \\A delimiter matches only at the start of the input, so next() returns the
            // whole resource as one string.
            JSONArray array = new JSONArray(new Scanner(getResources().openRawResource(R.raw.themes), "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // getString throws JSONException when a key is absent. The catch below then ends
                // the loop, and the grid shows only the themes added before that entry.
                ThemeModel theme = new ThemeModel(item.getString("preview"), item.getString("link"), item.getString("title"),
                        item.getString("price"), item.getString("size"), item.getString("scale"));
                // the theme's package is the "id" parameter of its store link
                if (!installedOnly || isInstalled(Uri.parse(theme.getLink()).getQueryParameter("id"))) {
                    themes.add(theme);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RecyclerView rvTheme = findViewById(R.id.rvTheme);
        rvTheme.setLayoutManager(new GridLayoutManager(this, 2));
        rvTheme.setAdapter(new ThemeAdapter(this, themes));
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * becomes false. For example, a link ending in ?id=p checks package p.
     */
    private boolean isInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
