// Stand-in for the ad library: it reaches no ad network and shows no ads, but logs
// each ad it would show under the tag ConfigTurnAds. rateApp does its real work.
package com.nok.lib.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.nok.lib.ads.GravityBanners;

public class ConfigTurnAds {
    private static final String TAG = "ConfigTurnAds";
    private static ConfigTurnAds instance;
    private Activity activity;

    public static ConfigTurnAds getInstance(Activity activity) {
        if (instance == null) {
            instance = new ConfigTurnAds();
        }
        instance.activity = activity;
        return instance;
    }

    public void load() {
        Log.i(TAG, "load");
    }

    public void showBanner(GravityBanners gravity) {
        Log.i(TAG, "showBanner " + gravity);
    }

    public void showInterstitial() {
        Log.i(TAG, "showInterstitial");
    }

    public void showVideo() {
        Log.i(TAG, "showVideo");
    }

    public void rateApp() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
