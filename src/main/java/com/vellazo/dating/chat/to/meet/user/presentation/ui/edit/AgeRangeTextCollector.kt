/*
 * Formats each user's looked-for age bounds as "min-max", so 18 and 35 give "18-35"; emits null
 * when the user or its edit data is null.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.FlowCollector

class AgeRangeTextCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        val ageData = value?.userEditData
        val text = ageData?.let { "${it.lookingForMinAge}-${it.lookingForMaxAge}" }
        downstream.emit(text)
    }
}
