package reaction

import app.component.core.AgreementViewHost
import com.vellazo.dating.chat.to.meet.common.AppPreferences

/**
 * What the reaction feature takes from its host: the app preferences.
 */
interface ReactionDependencies : AgreementViewHost {
    val appComponent: AppPreferences
}
