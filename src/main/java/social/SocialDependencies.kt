package social

import app.component.core.AgreementViewHost
import media.MediaNavigator

/**
 * What the social feature takes from the app graph; app.di8.ProfileApiImpl supplies it.
 */
interface SocialDependencies : AgreementViewHost {
    val mediaProvider: MediaNavigator
}
