package androidx.compose.animation.core

import androidx.compose.ui.geometry.Rect
import com.google.android.gms.internal.play_billing.a_2
import com.valrovio.chat.to.flirt.ad.manager.reward.AdRewardedManagerImpl
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordViewModel
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryFragment
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment
import com.vellazo.dating.chat.to.meet.entity.NotificationPageType
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModel
import format.CookieNavigator
import app.hot2.HotAdapter
import android.view.View
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep
import kotlin.jvm.functions.Function0

// Shared Function0 whose body is picked by [a]; [b] is the captured receiver.
class s(val b: Any?, val a: Int) : Function0<Any?> {
    /**
     * Each branch casts b to the type its index expects, so pairing an index with a b of another
     * type throws ClassCastException at the cast. Any other index falls to the else branch,
     * which throws IllegalArgumentException (its library body belongs to OkHttp).
     */
    override fun invoke(): Any? {
        return when (a) {
            2 -> {
                val rect = b as Rect
                rect
            }
            15 -> {
                val fragment = b as LocationFragment
                val factory = fragment.viewModelFactory
                // The delegate is read with the fragment as receiver and the first entry of the
                // property array. The Boolean? cast lets null reach create.
                val onboardProperty = fragment.isOnboard
                factory!!.create(onboardProperty)
            }
            16 -> {
                val fragment = b as ReportFragment
                val factory = fragment.viewModelFactory
                val config = fragment.navArgs
                val publicId = config.publicId
                factory.create(publicId)
            }
            17 -> {
                val viewModel = b as AgeViewModel
                val flow = viewModel.isLoading
                flow.value = false
                Unit
            }
            18 -> {
                val manager = b as AdRewardedManagerImpl
                // Only the reference is cleared. No cancel call is made here.
                manager.loadJob = null
                Unit
            }
            19 -> {
                val viewModel = b as PasswordViewModel
                val state = viewModel.mutableLoading
                state.value = true
                Unit
            }
            20 -> {
                val fragment = b as RelationshipStatusFragment
                val factory = fragment.lastState
                val onboardProperty = fragment.isOnboard
                factory.create(onboardProperty)
            }
            21 -> {
                val fragment = b as PasswordRecoveryFragment
                val Companion = PasswordRecoveryFragment::class
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                val analytics = viewModel.analytics
                // The event is logged before the link is opened.
                a_2.o(analytics, "RegStep1_Moderation", null, null, 6)
                CookieNavigator.openUrl(context, "https://service.example/#moderation")
                Unit
            }
            22 -> {
                val fragment = b as NotificationTabFragment
                val factory = fragment.viewModelFactory
                val pageType = fragment.pageType
                factory.create(pageType)
            }
            23 -> {
                val viewModel = b as ChatViewModel
                val shared = viewModel.flagEvents
                // tryEmit does not suspend, and its Boolean result is dropped.
                shared.tryEmit(true)
                Unit
            }
            24 -> {
                val fragment = b as HotFragment
                val imageManager = fragment.imageManager
                val function = androidx.compose.foundation.gestures.o(fragment, 24)
                // Same body as kind 28 of androidx.compose.foundation.ActionDispatcher (left out of the build).
                val binary: (View) -> Unit = { fragment.viewModel.showTutorial(TutorialStep.DISLIKE, it) }
                val unary = app.actions.LambdaDispatcher(fragment, 29)
                // The callbacks are passed as unary, binary, function, which is not the order they
                // are built in. Each captures the fragment with its own index (24, 28, 29).
                @Suppress("UNCHECKED_CAST")
                HotAdapter(imageManager, unary as (View) -> Unit, binary, function as (View) -> Unit)
            }
            25 -> {
                val fragment = b as SearchProfileFragment
                val factory = fragment.viewModelFactory
                val config = fragment.navArgs
                val position = config.position
                factory.create(position)
            }
            26 -> {
                val viewModel = b as SexualityViewModel
                val flow = viewModel.dirty
                flow.value = true
                Unit
            }
            28 -> {
                val fragment = b as SocialFragment
                val PropertiesList = SocialFragment::class
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                val analytics = viewModel.analytics
                a_2.o(analytics, "RegStep0_PrivacyPolicy", null, null, 6)
                CookieNavigator.openUrl(context, "https://service.example/#privacy")
                Unit
            }
            else -> {
                throw IllegalArgumentException("kind $a")
            }
        }
    }
}
