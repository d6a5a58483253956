/*
 * Holds the no-ad variant, as a NoAdType, for Compose to render.
 */
package app.ui.noads

import androidx.compose.runtime.Immutable
import com.vellazo.dating.chat.to.meet.specialoffer.internal.domain.model.NoAdType

@Immutable
data class NoAdStateUi(
    val type: NoAdType
)
