/*
 * Groups the interstitial ad events shown, clicked, show failed and closed as functions taking an
 * optional LevelPlay listener plus ad info. Every body is empty, so a call returns without
 * touching its arguments.
 */
package app.ads.interstitial

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

object InterstitialAdCallbacks{
    
    fun onAdShown(listener: LevelPlayInterstitialAdListener?, adInfo: LevelPlayAdInfo){

    }

    fun onAdClicked(listener: LevelPlayInterstitialAdListener?, adInfo: LevelPlayAdInfo){

    }

    fun onAdShowFailed(listener: LevelPlayInterstitialAdListener?, error: LevelPlayAdError, adInfo: LevelPlayAdInfo){

    }

    fun onAdClosed(listener: LevelPlayInterstitialAdListener?, adInfo: LevelPlayAdInfo){

    }
}
