/*
 * Opens HomeActivity fresh before each test and checks its two tabs, the themes grid and the
 * wallpaper grid. Cells are tapped, and the intents Robolectric records instead of starting them
 * are checked.
 */
package com.android.s8launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.android.s8launcher.model.ItemWall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;
    private ViewPager pager;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets posted work finish, so pages and tabs are in place before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        pager = activity.findViewById(R.id.viewpage);
    }

    /**
     * Reaches a page's grid through the fragment held by ViewpagerAdapter, which needs a view.
     * With two pages, ViewPager's default of one offscreen page keeps both views alive.
     */
    private GridView grid(int page) {
        return ((ViewpagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.gr_view);
    }

    private Intent tap(GridView grid, int position) {
        // The position is also passed as the item id.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tabsAreThemesThenWallpaperAndFollowThePager() {
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Themes", tabs.getTabAt(0).getText());
        assertEquals("Wallpaper", tabs.getTabAt(1).getText());
        assertTrue(tabs.getTabAt(0).getIcon() != null && tabs.getTabAt(1).getIcon() != null);
        // Selecting a tab moves the pager, and moving the pager selects the tab, so the two are
        // linked both ways.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void themesPageShowsTwelveAppsInThreeColumns() {
        GridView grid = grid(0);
        assertEquals(12, grid.getAdapter().getCount());
        assertEquals(3, grid.getNumColumns());
        assertEquals("Nova", ((TextView) grid.getChildAt(1).findViewById(R.id.tvTitle)).getText());
    }

    @Test
    public void tapOpensStorePageWhenNotInstalledAndTheAppWhenInstalled() {
        // No launcher activity exists yet for cell 1's package, so the tap opens its store page.
        Intent store = tap(grid(0), 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.teslacoilsw.launcher", store.getDataString());

        ComponentName nova = new ComponentName("com.teslacoilsw.launcher", "com.teslacoilsw.launcher.Home");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(nova);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Once a MAIN/LAUNCHER activity exists for that package, the same tap starts it directly.
        packages.addIntentFilterForActivity(nova, filter);
        assertEquals(nova, tap(grid(0), 1).getComponent());
    }

    @Test
    public void wallpaperPageShowsThirteenInTwoColumnsAndTapOpensViewer() {
        GridView grid = grid(1);
        assertEquals(13, grid.getAdapter().getCount());
        assertEquals(2, grid.getNumColumns());
        // The third wallpaper opens ViewImageActivity with its link in the "img" extra.
        Intent view = tap(grid, 2);
        assertEquals(ViewImageActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(((ItemWall) grid.getAdapter().getItem(2)).getLink(), view.getStringExtra("img"));
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, view).setup().get();
        assertTrue(viewer.findViewById(R.id.imgView).isShown());
    }
}
