/*
 * Matches links under the given URL but always resolves them to no routes.
 */
package app.deeplink5

import navigation4.Route

class EmptyDeepLink(url: String) : DeepLinkHandler(url) {

    override fun resolve(link: String): List<Route> {
        return emptyList()
    }
}
