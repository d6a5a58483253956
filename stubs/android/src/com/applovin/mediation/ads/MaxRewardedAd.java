// Stand-in for AppLovin MAX's rewarded ad (com.applovin:applovin-sdk is served, but no ad network can
// serve an ad here, so its MaxRewardedAd never becomes ready). This class takes the SDK's place in
// the build (the served class of the same name is overwritten in target/classes) and only answers
// what AdRewardedManagerImpl calls: loadAd makes the ad ready and reports onAdLoaded; showAd plays it
// at once and reports what the SDK reports for a video watched to the end (onAdDisplayed,
// onUserRewarded, onAdHidden), each on the main thread as the SDK does; a shown ad must be loaded
// again. Nothing is fetched or displayed, and no ad network pays for it, so no revenue is reported.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        main.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new StandInAd(MaxAdFormat.REWARDED, adUnitId, null));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String placement, Activity activity) {
        ready = false;
        StandInAd ad = new StandInAd(MaxAdFormat.REWARDED, adUnitId, placement);
        main.post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
            if (listener != null) listener.onUserRewarded(ad, new Reward());
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    public void destroy() {
        ready = false;
        listener = null;
        main.removeCallbacksAndMessages(null);
    }

    /** The SDK's default reward (the ad unit's own reward is set on AppLovin's dashboard). */
    private static final class Reward implements MaxReward {
        @Override public String getLabel() { return DEFAULT_LABEL; }
        @Override public int getAmount() { return DEFAULT_AMOUNT; }
    }
}
