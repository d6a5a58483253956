// Part of the AppLovin MAX ad stand-ins (MaxRewardedAd, MaxInterstitialAd): the ad their callbacks
// report, with its format, ad unit and the placement it was shown for. No ad network served it, so it
// has no network, creative or revenue.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

final class StandInAd implements MaxAd {
    private final MaxAdFormat format;
    private final String adUnitId;
    private final String placement;

    StandInAd(MaxAdFormat format, String adUnitId, String placement) {
        this.format = format;
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    @Override public MaxAdFormat getFormat() { return format; }
    @Override public AppLovinSdkUtils.Size getSize() { return AppLovinSdkUtils.Size.ZERO; }
    @Override public String getAdUnitId() { return adUnitId; }
    @Override public String getNetworkName() { return ""; }
    @Override public String getNetworkPlacement() { return ""; }
    @Override public String getPlacement() { return placement; }
    @Override public MaxAdWaterfallInfo getWaterfall() { return null; }
    @Override public long getRequestLatencyMillis() { return 0; }
    @Override public String getCreativeId() { return null; }
    @Override public double getRevenue() { return 0; }
    @Override public String getRevenuePrecision() { return ""; }
    @Override public String getDspName() { return null; }
    @Override public String getDspId() { return null; }
    @Override public String getAdValue(String key) { return null; }
    @Override public String getAdValue(String key, String defaultValue) { return defaultValue; }
    @Override public MaxNativeAd getNativeAd() { return null; }
    @Override public String getAdReviewCreativeId() { return null; }
}
