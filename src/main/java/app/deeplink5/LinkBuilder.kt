/*
 * Turns a public id into a link string; ChatDeepLink implements it.
 */
package app.deeplink5

interface LinkBuilder {
    fun buildLink(publicId: String): String
}
