/*
 * Builds the app's launcher activity from the launch intent the package manager returns, then
 * ProfileActivity, and prints each one's visible text. print idles the main looper first; collect
 * then walks the view tree depth-first, appending each shown, non-empty TextView text in brackets.
 */
package ch.calteria.lawnchair;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.calteria.lawnchair.personal.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens the app as its hosts do, HomeActivity from the manifest's launcher intent and
 * ProfileActivity as the launcher opens it, and prints the texts that each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is loaded by reflection from the intent's component, and asSubclass fails fast
        // if it is not an Activity. setup runs the lifecycle from create to resume.
        print(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get());
        print(Robolectric.buildActivity(ProfileActivity.class).setup().get());
    }

    private static void print(Activity activity) {
        // Runs work posted to the main thread before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        // The instanceof check sits in the loop condition, so a plain View ends the recursion
        // before any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
