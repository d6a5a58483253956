package com.vellazo.dating.chat.to.meet.di.dependencies

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase
import app.di5.DataComponent
import app.attr.AsyncDataSource

class AuthorizationProfileContract(val app: App, val componentProvider: DataComponent) :
    AsyncDataSource {
    override suspend fun saveValue(key: String, value: String) {
        // Only key and value are sent; the first two Param fields stay null.
        app.updateFrontendDataUseCase.invoke(
            param = UpdateFrontendDataUseCase.Param(null, null, key, value)
        )
    }

    /**
     * Returns nothing, so the fetched value is not handed back to the caller.
     */
    override suspend fun fetchValue(key: String) {
        componentProvider.settingsStore.fetchValue(key)
    }

    override suspend fun fetchUser(): Result<Unit> {
        // Any exception from saveUser, cancellation included, becomes a failed Result.
        return runCatching {
            app.userManager.saveUser()
        }
    }
}
