/*
 * Declares a read-only string label that implementers must supply.
 */
package app.attr

interface LabelProvider {
    val label: String
}
