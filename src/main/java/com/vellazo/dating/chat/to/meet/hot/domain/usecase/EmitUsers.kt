/*
 * Streams search results for the given settings into the caller's flow collector, adjusting the
 * gender filter before observing the hot repository.
 */
package com.vellazo.dating.chat.to.meet.hot.domain.usecase

import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import profile.usecase.HotProfilesPagingUseCase

suspend fun FlowCollector<Any?>.emitUsers(
    searchSettings: SearchSettings?,
    useCase: HotProfilesPagingUseCase,
    param: HotProfilesPagingUseCase.Params
) = emitAll(
    flow = searchSettings?.let {
        useCase
            .hotRepository
            // With no gender selected, search for women
            .observeSearch(it.let { ss ->
                if (ss.isWoman || ss.isMan)
                    // When at least one gender is set, the settings pass through unchanged; for
                    // example, isMan true with isWoman false stays men-only.
                    ss
                else
                    SearchSettings(
                        ageMin = ss.ageMin,
                        ageMax = ss.ageMax,
                        isWoman = true,
                        isMan = ss.isMan,
                        isOnline = ss.isOnline
                    )
            })
    } ?: emptyFlow())
