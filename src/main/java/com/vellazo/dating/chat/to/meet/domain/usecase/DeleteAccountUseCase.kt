package com.vellazo.dating.chat.to.meet.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import app.account.AccountApi
import admanager.AdInterstitialManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DeleteAccountUseCase(
    private val authorizationRepository: AccountApi,
    private val logoutUseCase: LogoutUseCase,
    private val adInterstitialManager: AdInterstitialManager,
) : UseCase<Unit, Unit>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Unit) {
        // The interstitial comes before deletion; logout runs only after deleteAccount returns.
        adInterstitialManager.showAd("setting_delete_interstitial", true)
        authorizationRepository.deleteAccount()
        logoutUseCase(Unit)
    }
}
