/*
 * Drives ProfileActivity's coin screen through Robolectric: the balance shown in tvCoin, the
 * get-coin button and the rate button. Offline, get-coin only toasts. Otherwise the first accepted
 * dialog is the rating one, which pays 500 and sets the "rate" flag; later ones are ad dialogs
 * that pay 155 each, up to seven loads a day. Each test expects to start with a zero balance and
 * no flag.
 */
package ch.calteria.lawnchair.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import ch.calteria.lawnchair.R;
import ch.calteria.lawnchair.personal.activity.ProfileActivity;
import ch.calteria.lawnchair.personal.util.Coint;
import ch.calteria.lawnchair.personal.util.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static ProfileActivity open() {
        return Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    /** Taps the view, then the given button of the dialog that opens. */
    static AlertDialog tap(ProfileActivity activity, int id, int button) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String coins(ProfileActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvCoin)).getText().toString();
    }

    @Test
    public void profileShowsTheBalance() {
        // The balance starts at 0, so adding 42 shows "42".
        Coint.AddCoint(context, 42);
        assertEquals("42", coins(open()));
    }

    @Test
    public void getCoinOfflineOnlyToasts() {
        // A null active network makes NetWorkUtils.isOnline return false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open().findViewById(R.id.btnGetCoin).performClick();
        assertEquals("No internet connection, Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void getCoinAsksForARatingFirstThenShowsAds() {
        ProfileActivity activity = open();
        // First tap: "rate" is unset, so the rating dialog opens, and accepting it gives 0 + 500 =
        // 500.
        tap(activity, R.id.btnGetCoin, DialogInterface.BUTTON_POSITIVE);
        assertEquals("500", coins(activity));
        assertTrue(new Prefs(context).getBoolean("rate", false));

        // Second tap: the flag is set, so the ad dialog opens, and Watch gives 500 + 155 = 655.
        tap(activity, R.id.btnGetCoin, DialogInterface.BUTTON_POSITIVE);
        assertEquals("655", coins(activity));
    }

    @Test
    public void theEighthAdLoadOfADayIsRefusedAlsoAfterReopening() {
        // Setting the flag up front skips the rating dialog, so every tap below is an ad load.
        new Prefs(context).setBoolean("rate", true);
        ProfileActivity activity = open();
        for (int load = 0; load < 7; load++) {
            tap(activity, R.id.btnGetCoin, DialogInterface.BUTTON_POSITIVE);
        }
        // Seven loads at 155 each make 1085.
        assertEquals(String.valueOf(7 * 155), coins(activity));

        // refused in the same screen, and again once the screen is opened anew
        for (ProfileActivity screen : new ProfileActivity[]{activity, open()}) {
            // Kept so that the check below can prove no new dialog opened.
            AlertDialog last = (AlertDialog) ShadowDialog.getLatestDialog();
            int toasts = ShadowToast.shownToastCount();
            screen.findViewById(R.id.btnGetCoin).performClick();
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("Limited get Coin, Please try again Next Day.", ShadowToast.getTextOfLatestToast());
            assertEquals(last, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void rateOpensTheStorePageAndPaysOnlyOnce() {
        ProfileActivity activity = open();
        tap(activity, R.id.btnRate, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(), store.getDataString());
        // A second rating leaves the balance at 500, so the reward is paid only once.
        tap(activity, R.id.btnRate, DialogInterface.BUTTON_POSITIVE);
        assertEquals("500", coins(activity));
    }

    @Test
    public void laterNeitherPaysNorSetsTheFlag() {
        ProfileActivity activity = open();
        // The negative button is Later: no coins and no flag.
        tap(activity, R.id.btnRate, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("0", coins(activity));
        assertFalse(new Prefs(context).getBoolean("rate", false));
    }
}
