/*
 * Turns two ad-free signals into banner visibility: the local adFreeState flag and the sync
 * source's stream are combined, and each emission from either one yields a new AdBannerStateUi.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main.adbanner

import ads.AdBannerStateUi
import ads.AdEventHandler
import kotlinx.coroutines.CoroutineScope
import app.ui.base.CoroutineScopeHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import app.sync2.SyncSource

class AdBannerUpdateImpl(
    coroutineScope: CoroutineScope,
    private val adFreeMediator: SyncSource,
    internal val adBannerAnalytics: AdEventHandler,
) : CoroutineScopeHolder(coroutineScope) {
    internal val adFreeState = MutableStateFlow(false)

    /**
     * With premium false and adFree true, the shimmer hides but the container stays; premium true
     * hides both whatever adFree is; both false shows both.
     */
    fun observeState(): Flow<AdBannerStateUi> = combine(
        adFreeState,
        adFreeMediator.observeIsAdFree(),
    ) { adFree, premium -> AdBannerStateUi(
        isShimmerVisible = !premium && !adFree,
        isAdContainerVisible = !premium
    ) }
}
