/*
 * Builds a two-page swipe screen with a themes page and a wallpaper page, bound to a tab strip
 * that gives each page a title and an icon.
 */
package com.android.s8launcher;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
    private TabLayout tablayout;
    private ViewPager viewpage;
    private TabLayout.Tab tabCall;
    ViewpagerAdapter viewpageAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initView();

        // Pages appear in the order they are added, and that order sets each page's tab index.
        viewpageAdapter = new ViewpagerAdapter(getSupportFragmentManager());
        HomeFragment homeFragment = new HomeFragment();
        WallpaperFragment wallpaperFragment = new WallpaperFragment();
        viewpageAdapter.addFrag(homeFragment,"Themes");
        viewpageAdapter.addFrag(wallpaperFragment,"Wallpaper");
        viewpage.setAdapter(viewpageAdapter);

        // Creates one tab per adapter page, titled from the strings given to addFrag, so this must
        // follow setAdapter.
        tablayout.setupWithViewPager(viewpage);

        // Icons are matched to tabs by index, so index 0 is the themes page and index 1 the
        // wallpaper page.
        int[] icons=new int[]{R.drawable.ic_theme,R.drawable.ic_wallpaper};
        for (int i = 0; i < icons.length; i++) {
            tablayout.getTabAt(i).setIcon(icons[i]);
        }
    }
    private void initView() {
        tablayout = findViewById(R.id.tablayout);
        viewpage = findViewById(R.id.viewpage);
    }
}
