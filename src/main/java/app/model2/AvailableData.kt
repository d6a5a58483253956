/*
 * Pair of availability flags: plain and 2x variant.
 */
package app.model2

data class AvailableData(
    val isAvailable: Boolean,
    val isAvailable2x: Boolean,
)
