/*
 * Holds an optional link and message id, both null by default.
 */
package app.deeplink

data class DeepLinkData(
    val link: String? = null,
    val messageId: String? = null
)
