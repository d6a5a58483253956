package app.deeplink5

import androidx.core.net.toUri
import navigation4.Route

abstract class DeepLinkHandler(url: String) {

    /**
     * The base URL is parsed once and reused for every match check.
     */
    val uri = url.toUri()

    /** The base URL as given, the link a notification opens for this page. */
    val deferredAlias: String = url

    /**
     * Отдает список маршрутов для данной диплинки
     */
    abstract fun resolve(link: String): List<Route>?

    /**
     * Определяет относится ли данный линк к этой диплинке
     */
    fun matchesLink(link: String): Boolean {
        val linkUri = link.toUri()
        val matches = linkUri.scheme == uri.scheme &&
                linkUri.host == uri.host &&
                linkUri.toString().contains(uri.toString())

        return matches
    }
}
