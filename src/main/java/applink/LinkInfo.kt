/*
 * Describes a link: toString gives "Applink" or "Unclassified", adding "(label)" only when the
 * label is non-null.
 */
package applink

class LinkInfo(
    val label: String?,
    val appLink: Boolean
) {
    override fun toString(): String {
        var result = if (appLink) "Applink" else "Unclassified"
        if (label != null) {
            result += "($label)"
        }
        return result
    }
}
