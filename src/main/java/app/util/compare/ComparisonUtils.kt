package app.util.compare

open class ComparisonUtils {
    companion object {
        /**
         * Compares two comparable values where either value may be null.
         * Null values are considered "less than" non-null values.
         * 
         * @param a First value to compare
         * @param b Second value to compare
         * @return negative int if a < b, 0 if a == b, positive int if a > b
         */
        fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int = when {
            // Identity check first makes two nulls compare equal and skips compareTo for the same
            // instance.
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> a.compareTo(b)
        }
    }
}
