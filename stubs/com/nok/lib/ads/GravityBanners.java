// Stand-in for the ad library's banner positions; the stand-in shows no ads.
package com.nok.lib.ads;

public enum GravityBanners {
    TOP_CENTER
}
