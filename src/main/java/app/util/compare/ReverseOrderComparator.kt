package app.util.compare

import java.util.Comparator

/**
 * Singleton comparator that swaps its operands. compare(1, 2) runs 2.compareTo(1), which is
 * positive, so sorting is descending.
 */
object ReverseOrderComparator: Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
