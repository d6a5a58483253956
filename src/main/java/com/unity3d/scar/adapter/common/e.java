package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

/**
 * Each request takes adInfo and a typed handler; only the banner request also takes the view,
 * width and height.
 */
public interface e {

    // Banner ad request, reported to the given handler.
    void b(
            Context context,
            BannerView bannerView,
            er.c_2 adInfo,
            int width,
            int height,
            ScarBannerAdHandler scarBannerAdHandler);

    // Interstitial ad request, reported to the given handler.
    void c(
            Context context,
            er.c_2 adInfo,
            ScarInterstitialAdHandler scarInterstitialAdHandler);

    // Rewarded ad request, reported to the given handler.
    void a(
            Context context,
            er.c_2 adInfo,
            ScarRewardedAdHandler scarRewardedAdHandler);

}
