/*
 * Implements the search settings repository over the remote API. Saving posts an id with its hot
 * flag and throws when the reply is not a success. Fetching requests a page of profiles filtered
 * by the settings and maps each result to a Hot item with its photos and converted profile info.
 */
package com.vellazo.dating.chat.to.meet.hot.repository.api

import app.fendelia.api.FendeLiaApi
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import com.vellazo.dating.chat.to.meet.hot.common.HotError
import app.profile5.ProfileInfoHolder
import app.search.settings.SearchSettingsRepository
import brivofen.BrivoFenBody
import app.hot.Hot

class HotRepositoryServiceImp(
    val service: FendeLiaApi,
    val hotConverter: ProfileInfoHolder,
) : SearchSettingsRepository {

    override suspend fun saveSearchQuery(
        id: String,
        hot: Boolean
    ) {
        val response = service.postBrivoFen(body = BrivoFenBody(id, hot))
        // A missing response and a success flag that is false or null both throw, with null error
        // text when the response is missing.
        if (response?.success != true) throw HotError.Unknown(response?.errorText)
    }

    /**
     * With page 20 and three results, the items get ids 20, 21 and 22; a null list gives an empty
     * result.
     */
    override suspend fun fetchSearchResults(
        settings: SearchSettings,
        page: Long,
        limit: Int
    ): List<Hot> =
        with(settings) {
            // Gender and age bounds come from the settings, but the distance is always 10 km.
            service.getFendeLia(
                isMen = isMan,
                isWomen = isWoman,
                minAge = ageMin,
                maxAge = ageMax,
                distanceKm = 10,
                count = limit,
                offset = page
            ).orEmpty().mapIndexed { index, response ->
                // Item ids continue from the given page offset
                Hot(
                    index + page,
                    response.photos,
                    hotConverter.profileInfoConverter.map(response.profileInfo)
                )
            }
        }

}
