/*
 * Holds two visibility flags for a banner: the loading shimmer and the ad container.
 */
package ads

data class AdBannerStateUi(
    val isShimmerVisible: Boolean,
    val isAdContainerVisible: Boolean,
)
