/*
 * Reports the logout reaction to the interstitial ad manager, then logs out.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

internal suspend fun AccountViewModel.logout() {
    interstitialAdManager.onReaction("setting_logout_interstitial")
    logoutUseCase.invoke()
}
