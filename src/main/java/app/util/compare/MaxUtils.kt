package app.util.compare

import kotlin.math.max

open class MaxUtils : ComparisonUtils() {
    companion object {
        /**
         * Returns the maximum value from the given varargs of integers.
         */
        fun maxOf(first: Int, vararg values: Int): Int {
            // Taking first separately guarantees one value, so an empty vararg returns first.
            var result = first
            for (it in values) {
                result = max(result, it)
            }
            return result
        }

        /**
         * Returns the maximum of two Dp values.
         */
        fun maxDp(a: androidx.compose.ui.unit.Dp, b: androidx.compose.ui.unit.Dp): androidx.compose.ui.unit.Dp {
            // Equal values return a.
            return if (a >= b) a else b
        }
    }
}
