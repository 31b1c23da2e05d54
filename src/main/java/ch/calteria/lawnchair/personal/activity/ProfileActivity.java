/*
 * Shows a profile screen with a coin balance and buttons that open the theme store, offline
 * themes, wallpapers, settings, an icon pack picker, and rating and coin-earning dialogs. onCreate
 * reads today's ad-load count from Prefs under a dd-MM-yyyy key, then initView wires the listeners
 * that use it. Coins are added through Coint, and the balance label is re-read after each change.
 * A "rate" flag in Prefs, shared by the rate and get-coin buttons, limits the 500-coin rating
 * reward to the first successful rating.
 */
package ch.calteria.lawnchair.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ch.calteria.lawnchair.R;
import ch.calteria.lawnchair.personal.dialog.AdsDialog;
import ch.calteria.lawnchair.personal.dialog.IconPackPickDialog;
import ch.calteria.lawnchair.personal.dialog.RateDialog;
import ch.calteria.lawnchair.personal.util.Coint;
import ch.calteria.lawnchair.personal.util.Prefs;
import ch.calteria.lawnchair.settings.ui.SettingsActivity;

import com.chewstudio.sdk.AdUltis;
import com.facebook.appevents.AppEventsLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProfileActivity extends AppCompatActivity {
    private LinearLayout btnThemeStore;
    private CardView btnWallpapper;
    private LinearLayout btnRate;
    private LinearLayout btnSettings;
    private TextView tvCoin;
    private LinearLayout btnGetCoin;
    private LinearLayout btnThemeOffLine;
    private LinearLayout btnAppIconpack;
    private AppEventsLogger logger;
    /**
     * Today's date as dd-MM-yyyy, fixed when the activity is created; it is the Prefs key for the
     * daily ad-load count.
     */
    String formattedDate;
    /**
     * Number of ad loads recorded for formattedDate; onCreate reads it, and the ad onLoad callback
     * increments it and writes it back.
     */
    int limit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Ad loads are counted per day, under today's date.
        formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        // Defaults to 0 when there is no entry for today, so each new date starts a fresh count.
        limit = new Prefs(getApplicationContext()).getInteger(formattedDate, 0);
        initView();
        // The logger is created after initView, but the listeners only use it on click, by which
        // time it is set.
        logger = AppEventsLogger.newLogger(this);
        logger.logEvent("Profiles Activity");
    }

    /**
     * Looks up each view from activity_profile and attaches a click listener to each button; the
     * coin label is filled once here and refreshed by the reward callbacks.
     */
    private void initView() {
        btnThemeStore = findViewById(R.id.btnThemeStore);
        btnWallpapper = findViewById(R.id.btnWallpapper);
        btnSettings = findViewById(R.id.btnSettings);
        btnRate = findViewById(R.id.btnRate);
        tvCoin = findViewById(R.id.tvCoin);
        btnGetCoin = findViewById(R.id.btnGetCoin);
        btnThemeOffLine = findViewById(R.id.btnThemeOffLine);
        btnAppIconpack = findViewById(R.id.btnAppIconpack);

        btnThemeStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent themeStoreIntent = new Intent(getApplicationContext(), ThemeStoreActivity.class);
                startActivity(themeStoreIntent);
            }
        });
        // Shows the stored balance at start; the rate and ad callbacks below set it again after
        // each Coint.AddCoint.
        tvCoin.setText(String.valueOf(Coint.getCoint(getApplicationContext())));

        btnAppIconpack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logger.logEvent("Get App iconpack");

                // Both callbacks are empty, so this screen takes no action when the icon pack
                // dialog closes or succeeds.
                new IconPackPickDialog().Show(ProfileActivity.this, new IconPackPickDialog.Callback() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        });
       btnWallpapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logger.logEvent("Go Wallpaper Activity");
                startActivity(new Intent(getApplication(), WallpaperActivity.class));
            }
        });
        btnGetCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coin flow needs a connection; when offline, only a toast is shown.
                if (NetWorkUtils.isOnline(getApplicationContext())) {
                    // Until the user has rated, the coin button offers the rating dialog instead
                    // of ads.
                    boolean rate = new Prefs(getApplicationContext()).getBoolean("rate", false);
                    if (rate == false) {
                        new RateDialog().Show(ProfileActivity.this, new RateDialog.Callback() {
                            @Override
                            public void onClose() {

                            }

                            @Override
                            public void onSuccess() {
                                logger.logEvent("Rate ");
                                // Rating grants 500 coins; the flag set right after sends later
                                // taps to the ad branch.
                                Coint.AddCoint(ProfileActivity.this, 500);
                                new Prefs(getApplicationContext()).setBoolean("rate", true);
                                tvCoin.setText(String.valueOf(Coint.getCoint(getApplicationContext())));
                            }
                        });
                    } else {
                        // Allows a load while the day's count is 0 through 6, so at most seven ads
                        // per day; after the seventh onLoad, limit is 7 and the toast below is
                        // shown instead.
                        if (limit <= 6) {
                            new AdsDialog().Show(ProfileActivity.this, new AdsDialog.Callback() {
                                @Override
                                public void onClose() {
                                    logger.logEvent("Close Get Coin ");
                                }

                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onShow() {
                                    Toast.makeText(ProfileActivity.this, "Getting... Please wait a few second...", Toast.LENGTH_SHORT).show();
                                    // The full-screen ad is requested only after the dialog
                                    // reports onShow.
                                    new AdUltis().loadfull(ProfileActivity.this, new AdUltis.AdCallback() {
                                        @Override
                                        public void onClose() {
                                            logger.logEvent("Ads close ");
                                        }

                                        @Override
                                        public void onOpen() {
                                            logger.logEvent("Open Ads ");
                                            // Opening the ad is worth 150 coins, on top of the 5
                                            // granted when it loads.
                                            Coint.AddCoint(getApplicationContext(), 150);
                                            tvCoin.setText(String.valueOf(Coint.getCoint(getApplicationContext())));
                                        }

                                        @Override
                                        public void onFail() {
                                            logger.logEvent("Ads Fail ");
                                        }

                                        @Override
                                        public void onLoad() {
                                            // The count is raised in memory and saved under
                                            // today's key on each successful load, not on open, so
                                            // a failed load does not use up the daily quota.
                                            limit = limit + 1;
                                            new Prefs(getApplication()).setInteger(formattedDate, limit);
                                            logger.logEvent("Load Ads success ");
                                            // Each load adds 5 coins; together with the 150 from
                                            // onOpen, a load that is then opened yields 155.
                                            Coint.AddCoint(getApplicationContext(), 5);
                                            tvCoin.setText(String.valueOf(Coint.getCoint(getApplicationContext())));
                                        }
                                    });
                                }
                            });
                        } else {
                            Toast.makeText(ProfileActivity.this, "Limited get Coin, Please try again Next Day.", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(ProfileActivity.this, "No internet connection, Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnThemeOffLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logger.logEvent("Open My theme ");
                Intent themeStoreIntent = new Intent(getApplicationContext(), ThemeStoreActivity.class);
                // Same target as the theme store button, set apart only by the type extra "off".
                themeStoreIntent.putExtra("type", "off");
                startActivity(themeStoreIntent);

            }
        });

        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logger.logEvent("Go Setting Activity");
                startActivity(new Intent(getApplication(), SettingsActivity.class));

            }
        });

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new RateDialog().Show(ProfileActivity.this, new RateDialog.Callback() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onSuccess() {
                        logger.logEvent("Rate ");
                        // Unlike the coin button's rate flow, this dialog opens even after rating,
                        // so the flag is checked here to pay the 500 coins once.
                        boolean rate = new Prefs(getApplicationContext()).getBoolean("rate", false);
                        if (rate == false) {
                            Coint.AddCoint(ProfileActivity.this, 500);
                        }
                        // Set on every success; writing true again changes nothing.
                        new Prefs(getApplicationContext()).setBoolean("rate", true);
                        tvCoin.setText(String.valueOf(Coint.getCoint(getApplicationContext())));
                    }
                });
            }
        });
    }
}
