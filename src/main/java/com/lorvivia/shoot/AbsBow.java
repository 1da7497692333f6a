/*
 * Hooks for game button and state events, each implemented by StickmanBow.
 */
package com.lorvivia.shoot;

public interface AbsBow {
    void TryShowFullscreenAd();
    void ClickBackMultiPlayer();
    void Rate();
    void ClickNoAds();
    void ClcikSinglePlayer();
    void ClcikMultiPlayer();
    void ReStartGame();
    void PauseGame();
}
