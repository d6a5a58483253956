/*
 * Turns a map entry into "key=value", printing arrays by their contents, for example ids=[1, 2].
 */
package app.util.format

object MapEntryFormatter : (Map.Entry<*, *>) -> String {
    override fun invoke(entry: Map.Entry<*, *>): String {
        // The key must be a String, or this cast throws ClassCastException.
        val key = entry.key as String
        val value = entry.value
        val valueString = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value!!.toString()
        }
        return "$key=$valueString"
    }
}
