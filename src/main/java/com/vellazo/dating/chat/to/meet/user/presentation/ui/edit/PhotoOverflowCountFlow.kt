/*
 * Derives a flow of photo overflow counts from a profile StateFlow by collecting it through a new
 * PhotoOverflowCountCollector for each downstream collector.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class PhotoOverflowCountFlow(
    private val source: MutableStateFlow<UserProfile?>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(PhotoOverflowCountCollector(collector))
    }
}
