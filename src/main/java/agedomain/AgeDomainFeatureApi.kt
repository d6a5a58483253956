package agedomain

import featurekit.FeatureApi

/**
 * The age-domain feature's API, handed to the components built on it.
 */
interface AgeDomainFeatureApi : FeatureApi
