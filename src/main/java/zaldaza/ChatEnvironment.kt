package zaldaza

import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.component.core.AgreementViewHost

/**
 * What the chat block graph takes from its host: the app preferences and the blocked-users source.
 */
interface ChatEnvironment : AgreementViewHost {
    val preferences: AppPreferences
    val dispatchers: Dispatchers
}
