/*
 * Orders InstrumentData by g, largest first. An item whose g is null sorts ahead of one that has a
 * value.
 */
package app.crashreport

import com.facebook.internal.instrument.InstrumentData

/**
 * Comparator for sorting InstrumentData by timestamp (newest first).
 */
internal class TimestampComparator : Comparator<InstrumentData> {
    override fun compare(first: InstrumentData, second: InstrumentData): Int {
        val timestampFirst = first.g
        if (timestampFirst != null) {
            val timestampSecond = second.g
            if (timestampSecond != null) {
                // The operands are swapped to get descending order: with g values 5 and 9 the
                // result is positive, so 9 comes first.
                return timestampSecond.compareTo(timestampFirst)
            }
            return 1
        }
        return -1
    }
}
