/*
 * Holds one static AbsBow handler and forwards each static call to it, so game code can trigger
 * these events without a reference to the activity. Before init or after release every call does
 * nothing, since each forwarder checks for null first.
 */
package com.lorvivia.shoot;

public class Bow {
    /**
     * Replaces any earlier handler, so the last one registered receives every forwarded call.
     */
    public static void init(AbsBow bow) {
        absSDK = bow;
    }

    public static AbsBow absSDK = null;

    /**
     * Clears the handler; from then on every forwarder skips its call until init runs again.
     */
    public static void release() {
        absSDK = null;
    }


    public static void TryShowFullscreenAd() {
        if (Bow.absSDK != null)
            Bow.absSDK.TryShowFullscreenAd();
    }

    public  static  void ClickBackMultiPlayer(){
        if (Bow.absSDK != null)
            Bow.absSDK.ClickBackMultiPlayer();
    }

    public static void Rate() {
        if (Bow.absSDK != null)
            Bow.absSDK.Rate();
    }

    public static void ClickNoAds() {
        if (Bow.absSDK != null)
            Bow.absSDK.ClickNoAds();
    }

    public static void ClcikSinglePlayer() {
        if (Bow.absSDK != null)
            Bow.absSDK.ClcikSinglePlayer();
    }

    public static void ClcikMultiPlayer() {
        if (Bow.absSDK != null)
            Bow.absSDK.ClcikMultiPlayer();
    }

    public static void ReStartGame(){
        if (Bow.absSDK != null)
            Bow.absSDK.ReStartGame();
    }

    public static void PauseGame(){
        if (Bow.absSDK != null)
            Bow.absSDK.PauseGame();
    }
}
