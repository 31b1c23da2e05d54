/*
 * Checks where each button of ProfileActivity leads. A tap's started intent is caught and the
 * target activity is built from it, as the system would. The test follows the theme store and its
 * preview, My theme's installed-only filter, the wallpaper grid, settings and the icon-pack
 * picker. Packages are faked through the shadow package manager to drive the installed-only and
 * icon-pack cases.
 */
package ch.calteria.lawnchair.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import ch.calteria.lawnchair.Launcher;
import ch.calteria.lawnchair.R;
import ch.calteria.lawnchair.personal.activity.PreviewActivity;
import ch.calteria.lawnchair.personal.activity.ProfileActivity;
import ch.calteria.lawnchair.personal.activity.ThemeStoreActivity;
import ch.calteria.lawnchair.personal.activity.WallpaperActivity;
import ch.calteria.lawnchair.settings.ui.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly opened profile
     * screen.
     */
    private final ProfileActivity profile = ProfileActivityTest.open();
    private final ShadowPackageManager packages = shadowOf(profile.getPackageManager());

    /** Taps the view and opens the screen that it starts, as the system would. */
    private static <T extends Activity> T follow(View tapped, Class<T> screen) {
        tapped.performClick();
        // Robolectric records started intents instead of starting them; this takes the next
        // recorded one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView grid(ThemeStoreActivity store) {
        return store.findViewById(R.id.rvTheme);
    }

    /**
     * position is a child index, so it reaches only cells that are laid out.
     */
    private static CharSequence title(RecyclerView grid, int position) {
        return ((TextView) grid.getChildAt(position).findViewById(R.id.tvTitle)).getText();
    }

    /**
     * Registers a fake package with an application icon. For each action it adds the activity
     * packageName.Icons once and gives it one more filter.
     */
    private void install(String packageName, String... actions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        packages.installPackage(info);
        packages.setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
        for (String action : actions) {
            ComponentName component = new ComponentName(packageName, packageName + ".Icons");
            packages.addActivityIfNotPresent(component);
            packages.addIntentFilterForActivity(component, new IntentFilter(action));
        }
    }

    @Test
    public void themeStoreListsEveryThemeAndItsPreviewShowsIt() {
        ThemeStoreActivity store = follow(profile.findViewById(R.id.btnThemeStore), ThemeStoreActivity.class);
        RecyclerView grid = grid(store);
        // The raw theme list has four entries.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("S8 Launcher", title(grid, 0));

        // The fourth cell opens the preview, which puts "Size: " and "Scale: " in front of those
        // values.
        PreviewActivity preview = follow(grid.getChildAt(3).findViewById(R.id.imgPreview), PreviewActivity.class);
        assertEquals("Pixel Icon", ((TextView) preview.findViewById(R.id.tvTitle)).getText());
        assertEquals("$0.99", ((TextView) preview.findViewById(R.id.tvPrice)).getText());
        assertEquals("Size: 12 MB", ((TextView) preview.findViewById(R.id.tvSize)).getText());
        assertEquals("Scale: 1440x2560", ((TextView) preview.findViewById(R.id.tvScale)).getText());
        preview.findViewById(R.id.btnGet).performClick();
        Intent page = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The store link reaches the VIEW intent unchanged as its data.
        assertEquals("https://play.google.com/store/apps/details?id=com.themezilla.pixelui", page.getDataString());
    }

    @Test
    public void myThemeListsOnlyTheInstalledThemes() {
        View myTheme = profile.findViewById(R.id.btnThemeOffLine);
        // No theme's package is installed, so My theme shows an empty grid.
        assertEquals(0, grid(follow(myTheme, ThemeStoreActivity.class)).getAdapter().getItemCount());
        install("com.ksmobile.launcher.theme.neonlife");
        // The grid is filled in onCreate, so the screen is opened again after the install. The one
        // listed theme is the one whose link id names that package.
        RecyclerView mine = grid(follow(myTheme, ThemeStoreActivity.class));
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals("Neon", title(mine, 0));
    }

    @Test
    public void wallpapersShowTheWallpaperGrid() {
        WallpaperActivity wallpapers = follow(profile.findViewById(R.id.btnWallpapper), WallpaperActivity.class);
        // The wallpaper fragment's grid holds 13 items.
        assertEquals(13, ((GridView) wallpapers.findViewById(R.id.gr_view)).getAdapter().getCount());
    }

    @Test
    public void settingsOpenTheLauncherSettings() {
        // follow itself asserts that the started screen is SettingsActivity.
        follow(profile.findViewById(R.id.btnSettings), SettingsActivity.class);
    }

    @Test
    public void iconPackPickerListsNoneWhenNoneIsInstalled() {
        profile.findViewById(R.id.btnAppIconpack).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvIconPack);
        // No package answers either action, so the list is empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void iconPackPickerListsEachPackOnceAndATapAppliesIt() {
        // com.example.adwpack answers both actions but is listed once; com.example.novapack
        // answers only the second. The list is therefore adwpack, then novapack.
        install("com.example.adwpack", "org.adw.launcher.THEMES", "com.novalauncher.THEME");
        install("com.example.novapack", "com.novalauncher.THEME");
        // Cleared first, so the later assertion proves that the tap set it.
        Launcher.getLauncher(profile).reloadIconsScheduled = false;
        profile.findViewById(R.id.btnAppIconpack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvIconPack);
        assertEquals(2, list.getAdapter().getItemCount());

        // Child 1 is com.example.novapack. The tap stores that package under pref_iconPackPackage,
        // schedules an icon reload and closes the dialog.
        list.getChildAt(1).performClick();
        assertEquals("com.example.novapack",
                PreferenceManager.getDefaultSharedPreferences(profile).getString("pref_iconPackPackage", null));
        assertTrue(Launcher.getLauncher(profile).reloadIconsScheduled);
        assertFalse(dialog.isShowing());
    }
}
