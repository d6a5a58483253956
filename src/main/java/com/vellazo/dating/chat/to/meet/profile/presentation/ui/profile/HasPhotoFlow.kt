/*
 * Turns a stream of ProfileViewModel.Photo values into a stream telling whether each one carries a
 * photo id, using HasPhotoFlowCollector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasPhotoFlow(private val flow: Flow<ProfileViewModel.Photo>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasPhotoFlowCollector(collector))
    }
}
