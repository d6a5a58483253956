/*
 * Supplies the allowed ages as the list of integers from 18 through 99.
 */
package agefilter

import app.function.IntListSupplier

class AgeRangeProvider : IntListSupplier {
    override operator fun invoke(): List<Int> {
        return (18..99).toList()
    }
}
