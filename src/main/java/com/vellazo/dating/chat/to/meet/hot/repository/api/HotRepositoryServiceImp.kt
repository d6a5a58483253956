package com.vellazo.dating.chat.to.meet.hot.repository.api

import app.fendelia.api.FendeLiaApi
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import com.vellazo.dating.chat.to.meet.hot.common.HotError
import converter.HotConverter
import app.search.settings.SearchSettingsRepository
import brivofen.BrivoFenBody
import app.hot.HotItem

class HotRepositoryServiceImp(
    val service: FendeLiaApi,
    val hotConverter: HotConverter,
) : SearchSettingsRepository {

    override suspend fun setHot(
        id: String,
        hot: Boolean
    ) {
        val response = service.postBrivoFen(body = BrivoFenBody(id, hot))
        // A response without success becomes HotError.Unknown carrying the server's error text.
        if (!response.success) throw HotError.Unknown(response.errorText)
    }

    override suspend fun getUsers(
        settings: SearchSettings,
        page: Long,
        sessionId: Int
    ): List<HotItem> =
        with(settings) {
            service.getFendeLia(
                isMan = isMan,
                isWoman = isWoman,
                ageMin = ageMin,
                ageMax = ageMax,
                sessionId = sessionId,
                limit = 10,
                page = page
            ).mapIndexed { index, response ->
                // Item ids continue from the given page offset
                HotItem(
                    index + page,
                    response.photos,
                    hotConverter.profileInfoConverter.convert(response.profileInfo)
                )
            }
        }

}
