/*
 * Deletes the account on the IO dispatcher. It shows a rewarded ad with a fixed placement key,
 * asks the account API to delete the account, and then runs the logout use case.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import app.account.AccountApi
import admanager.AdRewardedManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DeleteAccountUseCase(
    private val authorizationRepository: AccountApi,
    private val logoutUseCase: LogoutUseCase,
    private val adRewardedManager: AdRewardedManager,
) : UseCase<Unit, Unit>() {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Unit) {
        // The ad comes before deletion; logout runs only after deleteAccount returns.
        adRewardedManager.showRewardedAd("setting_delete_interstitial")
        // If deleteAccount throws, the logout use case is never invoked.
        authorizationRepository.deleteAccount()
        logoutUseCase(Unit)
    }
}
