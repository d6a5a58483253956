/*
 * Formats one profile's search preferences as a single line of text.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.content.res.Resources
import kotlinx.coroutines.flow.FlowCollector
import app.model.UserProfile

class LookingForSummaryFlowCollector(
    private val collector: FlowCollector<String?>,
    private val resources: Resources
) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        // A null profile emits null; otherwise GenderTitleMapper titles are joined with bare
        // commas and the range is appended, as in "A,B, 25-30".
        collector.emit(
            value?.run {
                // A stored zero means no minimum is set, so the profile's own age is used instead.
                val minAge = profileInfo.lookingForMinAge
                    .takeIf { it != 0 }
                    ?: profileInfo.age

                // With no maximum set, the range spans five years from the chosen minimum, so
                // minimum 25 and maximum 0 give 25-30.
                val maxAge = profileInfo.lookingForMaxAge
                    .takeIf { it != 0 }
                    ?: minAge + 5

                "${lookingFor.joinToString(
                    separator = ",",
                    transform = GenderTitleMapper(resources)
                )}, $minAge-$maxAge"
            }
        )
    }
}
