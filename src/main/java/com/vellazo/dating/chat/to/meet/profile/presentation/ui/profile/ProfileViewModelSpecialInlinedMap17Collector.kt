/*
 * Converts each user value into a description string through the text provider and forwards it
 * downstream.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.User

import app.profile4.ProfileTextProvider

import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialInlinedMap17Collector<T>(
    private val `$downstream`: FlowCollector<String?>,
    private val `$profileAboutProvider`: ProfileTextProvider
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null user emits null without calling the provider; otherwise the user's profile is
        // described, e.g. no user gives null.
        `$downstream`.emit((value as User?)?.let {
            `$profileAboutProvider`.describeProfile(it.profile)
        })
    }
}
