/*
 * A fun interface, so a lambda that returns a List of Int can be used wherever one is expected.
 */
package app.function

fun interface IntListSupplier {
    operator fun invoke(): List<Int>
}
