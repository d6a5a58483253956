/*
 * Turns a link into routes using the first handler in deepLinks whose matchesLink accepts it, so
 * list order decides which handler wins.
 */
package com.vellazo.dating.chat.to.meet.deeplink.internal.data.converter

import app.deeplink4.DeepLinkHolder
import navigation4.Route

class DeepLinkConverterImpl(
    val allDeepLinks: DeepLinkHolder,
) {

    suspend fun unpackScreens(uri: String): List<Route> {
        val handler = allDeepLinks.deepLinks.firstOrNull { it.matchesLink(uri) }
        // When no handler matches, the result is an empty list rather than null.
        return (handler?.resolve(uri) ?: emptyList())
    }
}
