// Stand-in for AppLovin MAX's interstitial ad (com.applovin:applovin-sdk is served, but no ad network
// can serve an ad here, so its MaxInterstitialAd never becomes ready). Like MaxRewardedAd beside it,
// this class takes the SDK's place in the build (the served class of the same name is overwritten in
// target/classes) and only answers what AdInterstitialManagerImpl calls: loadAd makes the ad ready
// and reports onAdLoaded; showAd plays it at once and reports what the SDK reports for an ad the user
// closes (onAdDisplayed, then onAdHidden, with the placement it was shown for), each on the main
// thread as the SDK does; a shown ad must be loaded again. Nothing is fetched or displayed, and no ad
// network pays for it, so no revenue is reported.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        main.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new StandInAd(MaxAdFormat.INTERSTITIAL, adUnitId, null));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String placement, Activity activity) {
        ready = false;
        StandInAd ad = new StandInAd(MaxAdFormat.INTERSTITIAL, adUnitId, placement);
        main.post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    public void destroy() {
        ready = false;
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
