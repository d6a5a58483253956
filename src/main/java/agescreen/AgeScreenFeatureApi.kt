package agescreen

import featurekit.FeatureApi

/**
 * The age-screen feature's API, handed to the components built on it.
 */
interface AgeScreenFeatureApi : FeatureApi
