package util

/**
 * Reads the query parameters of a URL or of a bare query string ("a=1&b=2", as an install
 * referrer comes). Values are kept as written, without percent-decoding; a later repeat of a name wins.
 */
object UrlParamParser {
    fun parse(url: String): Map<String, String> =
        url.substringAfter('?').substringBefore('#').split('&')
            .filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to it.substringAfter('=', "") }
}
