/*
 * Unity host activity that registers itself as the Bow handler and answers game events with ads or
 * an app-rating request. onCreate registers it, loads the ad configuration and starts a 12-second
 * timer that shows a top banner; onDestroy cancels that timer and unregisters. Most events show an
 * interstitial, while restart and TryShowFullscreenAd choose between an interstitial and a video
 * at random.
 */
package com.welrirel.stickmanfightinggames.archerygames.stickman;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.lorvivia.shoot.AbsBow;
import com.lorvivia.shoot.Bow;
import com.nok.lib.ads.GravityBanners;
import com.nok.lib.core.ConfigTurnAds;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Random;

public class StickmanBow extends UnityPlayerActivity implements AbsBow {

    private CountDownTimer bannerTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception from setup is caught and dropped, so the activity keeps running with the
        // remaining steps undone; for example, if load throws, no banner timer is started.
        try {
            Bow.init(this);
            ConfigTurnAds.getInstance(this).load();
            showBannerTop();

        }catch (Exception e) {
        }
    }

    private void showBannerTop() {
        // The banner shows once, 12 seconds after creation, unless the activity is destroyed first;
        // only onFinish acts.
        bannerTimer = new CountDownTimer(12000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                ConfigTurnAds.getInstance(StickmanBow.this).showBanner(GravityBanners.TOP_CENTER);
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        // bannerTimer stays null if setup threw before showBannerTop, hence the check; cancelling
        // keeps onFinish from showing a banner after the activity is gone.
        if (bannerTimer != null) bannerTimer.cancel();
        // A newer activity may already have registered; only this one is released.
        if (Bow.absSDK == this) Bow.release();
        super.onDestroy();
    }

    @Override
    public void TryShowFullscreenAd() {
        // A new Random on each call; nextBoolean is true about half the time, picking the
        // interstitial over the video.
        if(new Random().nextBoolean()){
            ConfigTurnAds.getInstance(this).showInterstitial();
        }else {
            ConfigTurnAds.getInstance(this).showVideo();
        }
    }

    @Override
    public void ClickBackMultiPlayer() {
        ConfigTurnAds.getInstance(this).showInterstitial();
    }

    @Override
    public void Rate() {
        ConfigTurnAds.getInstance(this).rateApp();
    }

    @Override
    public void ClickNoAds() {

    }

    @Override
    public void ClcikSinglePlayer() {
        ConfigTurnAds.getInstance(this).showInterstitial();
    }

    @Override
    public void ClcikMultiPlayer() {
        ConfigTurnAds.getInstance(this).showInterstitial();
    }

    @Override
    public void ReStartGame() {
        // Same coin flip as TryShowFullscreenAd.
        if(new Random().nextBoolean()){
            ConfigTurnAds.getInstance(this).showInterstitial();
        }else {
            ConfigTurnAds.getInstance(this).showVideo();
        }
    }

    @Override
    public void PauseGame() {
        ConfigTurnAds.getInstance(this).showInterstitial();
    }
}
