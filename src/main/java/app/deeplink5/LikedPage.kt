package app.deeplink5

/**
 * The deep link that opens the notifications on the liked page, as the deep-link and push graphs hand it on (LikedDeepLink).
 */
interface LikedPage {
    /** The page's deep link, as a push notification opens it. */
    val deferredAlias: String
}
