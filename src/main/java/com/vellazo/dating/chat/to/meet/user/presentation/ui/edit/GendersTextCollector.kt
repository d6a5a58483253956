/*
 * Joins the profile's looked-for genders into one comma-separated string, titling each through a
 * GenderTitleMapper built from the given Resources. A null profile or list emits null, and an
 * empty list emits an empty string.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.content.res.Resources
import app.model.UserProfile
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.GenderTitleMapper
import kotlinx.coroutines.flow.FlowCollector

class GendersTextCollector(
    private val downstream: FlowCollector<String?>,
    private val resources: Resources
) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        val text = value?.lookingFor?.joinToString(", ", transform = GenderTitleMapper(resources))
        downstream.emit(text)
    }
}
