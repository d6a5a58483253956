/*
 * Forwards each displayed banner ad's revenue to the main activity's view model as an
 * AdDisplayedEvent; no other callback is overridden here.
 */
package app.main

import ads.AdBannerEvent
import ads.AdViewListenerBase
import com.applovin.mediation.MaxAd
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity

class MainAdListener(val activity: MainActivity) : AdViewListenerBase() {
    override fun onAdDisplayed(ad: MaxAd) {
        activity.viewModel.handleEvent(
            AdBannerEvent.AdDisplayedEvent(
                value = ad.revenue,
            ),
        )
    }
}
