package zaldaza

import app.purchase2.PurchaseHost
import app.review.InAppReviewer
import app.viewmodel.ExistingViewModelFactory
import com.google.android.play.core.review.ReviewManagerFactory
import com.vellazo.dating.chat.to.meet.rate.internal.presentation.RateAppViewModel
import com.vellazo.dating.chat.to.meet.rate.internal.presentation.RateFragment
import rate.RateFragmentInjector

/**
 * The rate screen's component, built by DependencyFactory kind 6 over the purchase host: the
 * review flow runs through Play's in-app review manager for the host's context.
 */
class ChatComponent(private val dependencies: PurchaseHost) : RateFragmentInjector {
    override fun inject(fragment: RateFragment) {
        val reviewManager = checkNotNull(ReviewManagerFactory.create(dependencies.context)) {
            "Cannot return null from a non-@Nullable @Provides method"
        }
        fragment.viewModelFactory = ExistingViewModelFactory(
            RateAppViewModel(dependencies.settings, InAppReviewer(reviewManager), dependencies.billing),
        )
    }
}
