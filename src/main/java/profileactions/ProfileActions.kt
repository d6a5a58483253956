package profileactions

import app.component.core.AgreementViewHost
import app.logging.ErrorReporter
import com.vellazo.dating.chat.to.meet.common.AppPreferences

/**
 * What the profile actions (photo and media picking from a chat) take from the app graph;
 * app.di8.ChatComponent supplies it.
 */
interface ProfileActions : AgreementViewHost {
    val preferences: AppPreferences
    val analyticsApi: ErrorReporter
}
