/*
 * Holds a tutorial point's center coordinates and size as floats.
 */
package app.tutorial2

data class TutorialCoordinate(
    val centerX: Float,
    val centerY: Float,
    val size: Float
)
