package com.vellazo.dating.chat.to.meet.hot.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import app.di9.AppComponent
import kotlinx.coroutines.Dispatchers
import notification.DailyRewardManager

class IsMatchProfileUseCase(
    private val notificationContract: DailyRewardManager
) : UseCase<IsMatchProfileUseCase.Param, Boolean>() {

    data class Param(val publicId: String)

    override val dispatcher = Dispatchers.IO

    /**
     * True only when a stored profile has exactly this publicId. An empty store gives false.
     */
    override suspend fun execute(param: Param): Boolean {
        // The as cast throws ClassCastException if appComponent is not an AppComponent.
        return (notificationContract.appComponent as AppComponent).dataStore.getProfiles()
            .any { it.publicId == param.publicId }
    }
}
