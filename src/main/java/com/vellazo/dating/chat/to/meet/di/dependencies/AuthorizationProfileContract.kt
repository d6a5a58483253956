package com.vellazo.dating.chat.to.meet.di.dependencies

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.domain.usecase.UpdateFrontendDataUseCase
import app.di5.DataComponent
import app.attr.AsyncDataSource

class AuthorizationProfileContract(val app: App, val componentProvider: DataComponent) :
    AsyncDataSource {
    override suspend fun saveValue(key: String?, value: String?) {
        // Only the email and password (key and value) are sent; the other Param fields stay null.
        app.updateFrontendDataUseCase.invoke(
            param = UpdateFrontendDataUseCase.Param(email = key, password = value)
        )
    }

    /**
     * Sends the language code (ProfileSyncer's key) to the profile; returns nothing.
     */
    override suspend fun fetchValue(key: String) {
        componentProvider.getSettingsStore().updateLanguage(key)
    }

    override suspend fun fetchUser(): Result<Unit> {
        // Any exception from saveUser, cancellation included, becomes a failed Result.
        return runCatching {
            app.userManager.saveUser()
        }
    }
}
