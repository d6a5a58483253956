/*
 * Connects OkHttp's cookie handling to a session store that keeps cookies as strings. For a
 * request, the stored strings are parsed against the request URL and any CLIENT_INFO cookie is
 * dropped. For a response, incoming cookies are merged over the stored ones and written back as
 * strings.
 */
package app.session

import app.core2.SessionCookieStore
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class SessionCookieJar(private val sessionManager: SessionCookieStore) : CookieJar {

    private fun loadCookies(url: HttpUrl): MutableList<Cookie> {
        val cookies: MutableList<Cookie> = ArrayList()
        for (cookie in sessionManager.cookies) {
            // Strings that do not parse for this URL are skipped here but remain in the store.
            val parsedCookie = Cookie.parse(url, cookie)
            // The parsing was successful, so we store the cookie.
            if (parsedCookie != null) {
                // Store the cookie!
                cookies.add(parsedCookie)
            }
        }
        return cookies
    }

    /**
     * CLIENT_INFO is matched ignoring case and is withheld only from requests. It still counts as
     * an existing cookie when a response is saved.
     */
    override fun loadForRequest(url: HttpUrl): MutableList<Cookie> =
        loadCookies(url).filterNot { it.name.equals("CLIENT_INFO", ignoreCase = true) }.toMutableList()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookies.isNotEmpty()) {
            val existing = loadCookies(url)
            val isSessionCookiesEmpty = existing.isEmpty()
            // Once cookies parse for this URL and the store is not dirty, cookies from the server
            // are ignored.
            if (isSessionCookiesEmpty || sessionManager.isDirty()) {
                // Server cookies replace stored ones with the same name. For example, stored a=1
                // and b=2 plus server a=3 gives a=3 and b=2.
                val newCookies: MutableSet<Cookie> = LinkedHashSet()

                // Add those sent from server
                newCookies.addAll(cookies)

                // Add those server didn't send
                val filteredExisting = existing.filterNot { cookies.any { c -> c.name == it.name } }
                newCookies.addAll(filteredExisting)

                // Save changes
                val cookieStrings: MutableSet<String> = mutableSetOf()
                newCookies.forEach { cookie: Cookie -> cookieStrings.add(cookie.toString()) }
                sessionManager.setCookies(cookieStrings)
            }
        }
    }
}
