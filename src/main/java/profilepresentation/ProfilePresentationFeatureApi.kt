package profilepresentation

import featurekit.FeatureApi

/**
 * The profile-presentation feature's API, handed to the components built on it.
 */
interface ProfilePresentationFeatureApi : FeatureApi
