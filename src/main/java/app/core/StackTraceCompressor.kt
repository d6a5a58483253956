package app.core

import android.os.SystemClock
import androidx.navigation.NavDirections
import mapping.NavDirectionsMapper
import navigation4.ShopScreenProviderParam
import kotlin.math.abs

class StackTraceCompressor : StackTraceFilter, NavDirectionsMapper<Any?> {
    companion object {
        /**
         * Returns [value] when it is finite, otherwise 1.
         */
        fun finiteOrOne(value: Float): Float {
            // NaN fails this comparison as well as the infinities, so both map to 1.
            return if (abs(value) <= Float.MAX_VALUE) {
                value
            } else 1.0f
        }

        /**
         * Returns the last element of the progression from [value] towards [target] with [stepSize].
         */
        fun alignToStep(value: Int, target: Int, stepSize: Int): Int {
            // For example, (0, 10, 3) gives 9 and (10, 0, -3) gives 1. floorMod keeps both
            // remainders non-negative for negative values.
            val result = if (stepSize > 0) {
                if (value >= target) {
                    // Once value has reached or passed target, target itself is returned.
                    return target
                }
                val differenceToTarget = Math.floorMod(target, stepSize) -
                        Math.floorMod(value, stepSize)
                target - Math.floorMod(differenceToTarget, stepSize)
            } else if (stepSize < 0) {
                if (value <= target) {
                    return target
                }
                val differenceToTarget = Math.floorMod(value, -stepSize) -
                        Math.floorMod(target, -stepSize)
                target + Math.floorMod(differenceToTarget, -stepSize)
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
            return result
        }

        /**
         * Interleaves the characters of both strings, starting with [string1]; [string1] must be
         * as long as [string2] or one character longer.
         */
        fun interleave(string1: String, string2: String): String {
            // For example, "abc" and "de" give "adbec".
            val string1Length = string1.length
            require(string1Length - string2.length in 0..1) { "Invalid input received" }

            val sb = StringBuilder(string1Length + string2.length)
            for (i in string1.indices) {
                sb.append(string1[i])
                if (string2.length > i) {
                    sb.append(string2[i])
                }
            }
            return sb.toString()
        }
    }

    fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun toDirections(params: Any?): NavDirections {
        val shopParams = params as ShopScreenProviderParam
        // Mask 12 drops the offer and clears the last flag, while the toolbar mode comes from
        // params.
        return TraceUtils.createOfferState(shopParams.isToolbarMode, null, 12)
    }

    /**
     * Collapses runs of a repeated block of frames. seenFrames maps a frame to its latest index,
     * and a repeat at distance L counts only if the L frames before it match the L frames starting
     * at it.
     */
    override fun filter(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val seenFrames: MutableMap<StackTraceElement, Int> =
            HashMap()
        val result = elements.copyOf()

        var accepted = 0
        // Counts consecutive copies of the current block, including the first, so at most 10
        // copies survive. For example, a two-frame block repeated 25 times keeps 20 frames.
        var recurring = 1
        var i = 0
        while (i < elements.size) {
            val stackTraceElement = elements[i]
            val lastSeen = seenFrames[stackTraceElement]
            var lastHandled = -1
            if (lastSeen != null) {
                val recurringLength = i - lastSeen

                // Ensure there are enough frames left to hold another full recurrence
                if (i + recurringLength <= elements.size) {

                    // Ensure frames recurred fully for the recurringLength
                    var j = 0
                    while (j < recurringLength) {
                        if (elements[lastSeen + j] != elements[i + j]) {
                            break
                        }
                        j++
                    }
                    // No break, everything matched
                    if (j == recurringLength) {

                        // Keep at most 10 consecutive copies of the recurring block
                        if (recurring < 10) {
                            // j equals recurringLength here. Once ten copies are kept, further
                            // repeats skip the block without copying it.
                            System.arraycopy(elements, i, result, accepted, j)
                            accepted += j
                            recurring++
                        }

                        // Skip to end of this recurrence
                        lastHandled = i + j - 1
                    }
                }
            }
            // Any frame that starts no full repeat breaks the run and resets the copy count.
            if (lastHandled < 0) {
                result[accepted] = elements[i]
                accepted++
                recurring = 1
                lastHandled = i
            }
            // Only the first frame of a matched block is recorded here; the block's later frames
            // keep their older indices.
            seenFrames[stackTraceElement] = i
            i = lastHandled + 1
        }

        // Didn't remove any elements, return the original array
        val trimmedResult = result.copyOfRange(0, accepted)
        return if (accepted < elements.size) trimmedResult else elements
    }
}
