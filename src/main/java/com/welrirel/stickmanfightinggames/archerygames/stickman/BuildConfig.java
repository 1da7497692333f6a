package com.welrirel.stickmanfightinggames.archerygames.stickman;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
