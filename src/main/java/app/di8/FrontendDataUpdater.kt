package app.di8

import app.search4.SearchHistoryWriter
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase

/**
 * Saves visited profile ids into the own profile's frontend data through App's
 * UpdateFrontendDataUseCase, which appends them to the ids already stored.
 */
class FrontendDataUpdater(val app: App) : SearchHistoryWriter {
    override suspend fun saveSearches(searches: List<String>) {
        app.updateFrontendDataUseCase.invoke(UpdateFrontendDataUseCase.Param(visitedProfiles = searches))
    }
}
