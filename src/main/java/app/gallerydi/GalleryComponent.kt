/*
 * Injects the four confirm-email fragments from one AppDependencies, and each inject method
 * assigns a factory field on its fragment. Three of them set an assisted factory that takes screen
 * arguments (the first-time flag or a user name). That factory builds the real view-model factory
 * only when the fragment calls it. The coins screen instead gets its view model built at injection
 * time.
 */
package app.gallerydi

import app.confirmemail.inject.ConfirmEmailInjector
import app.state2.AppDependencies
import app.viewmodel.ExistingViewModelFactory
import com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase.VerifyEmailUseCase
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatcoinsconfirm.BrivoTecConfirmFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatcoinsconfirm.BrivoTecConfirmViewModel
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm.ChatConfirmViewModel
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.CoinsConfirmFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins.CoinsConfirmViewModel
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailViewModel

/**
 * The confirm-email screens' component (built by InitErrorHandler kind 2 for
 * app.state2.DependencyHolder). Nothing is cached: every injection reads the dependencies afresh
 * and builds new factories, as unscoped bindings do.
 */
class GalleryComponent(private val dependencies: AppDependencies) : ConfirmEmailInjector {

    /**
     * Built anew on every call, so each view-model factory gets its own use case over the same
     * analytics, preferences and user manager.
     */
    private fun verifyEmailUseCase(): VerifyEmailUseCase =
        VerifyEmailUseCase(dependencies.analytics, dependencies.preferences, dependencies.userManager)

    override fun injectConfirmEmail(fragment: ConfirmEmailFragment) {
        // The lambda reads settingStore and sessionStore when the fragment calls it, not at
        // injection, so it sees the dependencies' values at that time.
        fragment.viewModelFactory =
            ConfirmEmailViewModel.ConfirmEmailViewModelFactory.ConfirmEmailViewModelFactoryAssistedFactory { isFirstTime ->
                ConfirmEmailViewModel.ConfirmEmailViewModelFactory(
                    isFirstTime,
                    dependencies.settingStore,
                    verifyEmailUseCase(),
                    dependencies.sessionStore,
                )
            }
    }

    override fun injectCoinsConfirm(fragment: CoinsConfirmFragment) {
        // Unlike the other screens, the view model is created here at injection time and wrapped.
        // A second injection assigns a new wrapper around a new view model.
        fragment.viewModelProvider =
            ExistingViewModelFactory(CoinsConfirmViewModel(dependencies.settingStore, dependencies.remoteConfig))
    }

    override fun injectChatConfirm(fragment: ChatConfirmFragment) {
        fragment.viewModelFactory = object : ChatConfirmViewModel.Factory.Provider {
            // Each call passes the user name and coin flag through unchanged and builds a new use
            // case through verifyEmailUseCase().
            override fun create(userName: String, shouldSendCoins: Boolean): ChatConfirmViewModel.Factory =
                ChatConfirmViewModel.Factory(
                    userName,
                    shouldSendCoins,
                    dependencies.settingStore,
                    dependencies.remoteConfig,
                    verifyEmailUseCase(),
                    dependencies.sessionStore,
                    dependencies.analytics,
                )
        }
    }

    override fun injectBrivoTecConfirm(fragment: BrivoTecConfirmFragment) {
        fragment.assistedFactory = object : BrivoTecConfirmViewModel.BrivoTecConfirmViewModelFactory.AssistedFactory {
            // This screen gets no email verification use case; it receives only the user name,
            // settings store, remote config and analytics.
            override fun create(userName: String): BrivoTecConfirmViewModel.BrivoTecConfirmViewModelFactory =
                BrivoTecConfirmViewModel.BrivoTecConfirmViewModelFactory(
                    userName,
                    dependencies.settingStore,
                    dependencies.remoteConfig,
                    dependencies.analytics,
                )
        }
    }
}
