/*
 * Sets the analytics user id from the loaded profile, then invokes trackFirstLoginSuccessUseCase
 * with Unit.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

import com.vellazo.dating.chat.to.meet.entity.User

internal suspend fun trackProfile(model: MainViewModel, user: User) {
    model.analytics.setUserId(user.profile.userId)
    model.trackFirstLoginSuccessUseCase.invoke(Unit)
}
