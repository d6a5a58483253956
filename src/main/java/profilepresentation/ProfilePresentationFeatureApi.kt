package profilepresentation

import featurekit.FeatureApi
import presentation.ProfilePresenter

/**
 * The profile-presentation feature's API, handed to the components built on it.
 */
interface ProfilePresentationFeatureApi : FeatureApi {
    val presenter: ProfilePresenter
}
