/*
 * Singleton comparator that uses each value's own compareTo. reversed() returns the
 * ReverseOrderComparator singleton, so no new object is made.
 */
package app.util.compare

import java.util.Comparator

object NaturalOrderComparator: Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator
}
