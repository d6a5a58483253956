package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class EditUserMap7Collector(private val collector: FlowCollector<String?>, private val model: EditUserViewModel) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        // Nulls reach getPhotoUrlAt unchanged; the sibling collectors differ only in this index, 0
        // through 5.
        collector.emit(model.getPhotoUrlAt(value, 5))
    }
}
