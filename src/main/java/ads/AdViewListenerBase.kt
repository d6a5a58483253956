package ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

/**
 * Every callback is empty; subclasses implement onAdDisplayed and may override onAdLoaded and
 * onAdLoadFailed, the rest is final.
 */
abstract class AdViewListenerBase : MaxAdViewAdListener {

    final override fun onAdClicked(p0: MaxAd) { /* NO-OP */
    }

    /**
     * Display failures are dropped here, and subclasses cannot intercept them.
     */
    override fun onAdLoadFailed(p0: String, p1: MaxError) { /* NO-OP */
    }

    final override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) { /* NO-OP */
    }

    final override fun onAdExpanded(p0: MaxAd) { /* NO-OP */
    }

    final override fun onAdCollapsed(p0: MaxAd) { /* NO-OP */
    }

    override fun onAdLoaded(p0: MaxAd) { /* NO-OP */
    }

    final override fun onAdHidden(p0: MaxAd) { /* NO-OP */
    }

}
