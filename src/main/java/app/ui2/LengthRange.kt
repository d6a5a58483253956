/*
 * Checks text length against an inclusive min..max range; subclasses may override the check.
 */
package app.ui2

open class LengthRange(val min: Int, val max: Int) {
    open fun isWithinLength(text: String) = text.length in min..max
}
