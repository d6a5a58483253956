package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

import com.google.android.gms.ads.internal.client.k

internal suspend fun AccountViewModel.logout() {
    interstitialAdManager.k("setting_logout_interstitial")
    // Logout starts only after the preceding interstitial call returns.
    logoutUseCase.invoke()
}
