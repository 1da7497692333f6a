/*
 * Launches StickmanBow through Robolectric from the package's launch intent, then calls Bow's
 * static game hooks and checks two things: which ad calls appear in the log under the
 * ConfigTurnAds tag, and which activity Bow.absSDK holds. Every test gets its activity from
 * start() or launch(). ads() clears the log before each call, so only that call's entries are
 * compared. Timed banner cases advance the main looper's clock instead of waiting.
 */
package com.welrirel.stickmanfightinggames.archerygames.stickman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.lorvivia.shoot.Bow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Launches StickmanBow from the manifest and plays the Unity game's part through Bow. */
@RunWith(RobolectricTestRunner.class)
public class StickmanBowTest {

    @Before
    public void showLog() {
        // Sends Android Log output to standard output, so the logged ad calls are visible when a
        // test fails.
        ShadowLog.stream = System.out;
    }

    private static ActivityController<StickmanBow> start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher entry no longer resolves to StickmanBow.
        assertEquals(StickmanBow.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so anything registered in
        // those callbacks is in place on return.
        return Robolectric.buildActivity(StickmanBow.class, intent).setup();
    }

    private static StickmanBow launch() {
        return start().get();
    }

    /** The ads the stand-in shows while the game's call runs. */
    private static List<String> ads(Runnable gameCall) {
        // Clearing first drops entries from launch or earlier calls, which would otherwise be
        // counted against this call.
        ShadowLog.clear();
        gameCall.run();
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ConfigTurnAds")) {
            shown.add(item.msg);
        }
        return shown;
    }

    @Test
    public void launchRegistersLoadsAndShowsOneBannerAfterTwelveSeconds() {
        // A one-element array lets the lambda store the launched activity, because a lambda cannot
        // assign a local variable.
        StickmanBow[] launched = new StickmanBow[1];
        assertEquals(Arrays.asList("load"), ads(() -> launched[0] = launch()));
        assertSame(launched[0], Bow.absSDK);
        // After 11 seconds no banner is logged yet; the next 60 seconds cross the twelve-second
        // mark and must log exactly one banner, so it does not repeat in that window.
        assertEquals(Arrays.asList(), ads(() -> ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)));
        assertEquals(Arrays.asList("showBanner TOP_CENTER"),
                ads(() -> ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)));
    }

    @Test
    public void destroyCancelsItsBannerAndUnregistersOnlyThatActivity() {
        ActivityController<StickmanBow> first = start();
        ActivityController<StickmanBow> second = start();
        // Destroying the first activity must leave the second registered, and only the second's
        // banner appears later.
        first.destroy();
        assertSame(second.get(), Bow.absSDK);
        assertEquals(Arrays.asList("showBanner TOP_CENTER"),
                ads(() -> ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)));
        second.destroy();
        assertNull(Bow.absSDK);
    }

    @Test
    public void menuAndPauseEventsShowOneInterstitialEach() {
        launch();
        for (Runnable call : new Runnable[] {Bow::ClcikSinglePlayer, Bow::ClcikMultiPlayer,
                Bow::ClickBackMultiPlayer, Bow::PauseGame}) {
            assertEquals(Arrays.asList("showInterstitial"), ads(call));
        }
    }

    @Test
    public void fullscreenAndRestartShowOneAdEachInterstitialOrVideo() {
        launch();
        for (Runnable call : new Runnable[] {Bow::TryShowFullscreenAd, Bow::ReStartGame}) {
            Set<String> kinds = new HashSet<>();
            // Each call must log exactly one ad, and over 40 calls both kinds must appear at least
            // once.
            for (int i = 0; i < 40; i++) {
                List<String> shown = ads(call);
                assertEquals(1, shown.size());
                kinds.addAll(shown);
            }
            assertEquals(new HashSet<>(Arrays.asList("showInterstitial", "showVideo")), kinds);
        }
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        StickmanBow activity = launch();
        Bow.Rate();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.welrirel.stickmanfightinggames.archerygames.stickman",
                started.getDataString());
    }

    @Test
    public void noAdsAndAReleasedBridgeShowNothing() {
        StickmanBow first = launch();
        StickmanBow second = launch();
        // The most recent launch replaces the earlier activity as the registered one.
        assertSame(second, Bow.absSDK);
        // ClickNoAds logs no ad even while an activity is registered.
        assertTrue(ads(Bow::ClickNoAds).isEmpty());
        Bow.release();
        for (Runnable call : new Runnable[] {Bow::TryShowFullscreenAd, Bow::ReStartGame, Bow::Rate,
                Bow::ClickNoAds, Bow::ClcikSinglePlayer, Bow::ClcikMultiPlayer,
                Bow::ClickBackMultiPlayer, Bow::PauseGame}) {
            assertTrue(ads(call).isEmpty());
        }
        // After release, Rate started no store page on either activity.
        assertNull(shadowOf(first).getNextStartedActivity());
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
