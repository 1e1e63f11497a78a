/*
 * Small replacement for com.kobakei.ratethisapp.RateThisApp (RateThisApp, not served by the
 * registry): only the members the app calls. Counts launches and asks for a store rating once
 * the app has been used long enough.
 */
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

public final class RateThisApp {

    public static class Config {
        final int mInstallDays;
        final int mLaunchTimes;

        public Config(int criteriaInstallDays, int criteriaLaunchTimes) {
            mInstallDays = criteriaInstallDays;
            mLaunchTimes = criteriaLaunchTimes;
        }
    }

    private static final String PREFS = "com.kobakei.ratethisapp";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_OPT_OUT = "opt_out";

    private static Config sConfig = new Config(7, 10);

    private RateThisApp() {
    }

    public static void init(Config config) {
        sConfig = config;
    }

    /** Call from the launcher activity's onCreate: counts one launch. */
    public static void onCreate(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(KEY_FIRST_LAUNCH)) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1).apply();
    }

    /** Shows the rate dialog once both the days and the launches are reached, unless opted out. */
    public static void showRateDialogIfNeeded(final Context context) {
        final SharedPreferences prefs = prefs(context);
        long used = System.currentTimeMillis() - prefs.getLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        if (prefs.getBoolean(KEY_OPT_OUT, false)
                || used < TimeUnit.DAYS.toMillis(sConfig.mInstallDays)
                || prefs.getInt(KEY_LAUNCH_TIMES, 0) < sConfig.mLaunchTimes) {
            return;
        }
        // The title, message and button labels are fixed English strings in this stub, whereas
        // RateThisApp takes them from its own localized string resources.
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(KEY_OPT_OUT, true).apply();
                        openStore(context);
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        askLater(prefs);
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(KEY_OPT_OUT, true).apply();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        askLater(prefs);
                    }
                })
                .show();
    }

    /** Starts counting days and launches again. */
    private static void askLater(SharedPreferences prefs) {
        prefs.edit().putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis()).putInt(KEY_LAUNCH_TIMES, 0).apply();
    }

    private static void openStore(Context context) {
        String id = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
