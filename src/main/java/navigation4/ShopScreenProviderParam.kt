/*
 * Two flags with defaults: special offer setup is off and toolbar mode is on.
 */
package navigation4

data class ShopScreenProviderParam(
    val shouldSetupSpecialOffer: Boolean = false,
    val isToolbarMode: Boolean = true,
)
