/*
 * Decodes a JsonObject by yielding two element indices per entry: even indices read the key, odd
 * ones the value.
 */
package json.tree

import pv.SerialDescriptor
import sv.Json
import sv.JsonElement
import sv.JsonObject
import sv.b

internal class JsonTreeDecoder(
    json: Json,
    override val jsonObject: JsonObject
) : AbstractJsonTreeDecoder(json, jsonObject) {
    private val keys = jsonObject.keys.toList()

    // Every entry is read twice: first its key, then its value
    private val elementCount: Int = keys.size * 2
    private var currentIndex = -1

    /**
     * Integer division maps both indices of a pair to one key, for example index 3 gives keys[1].
     */
    override fun elementName(descriptor: SerialDescriptor, index: Int): String = keys[index / 2]

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * The loop runs at most once per call. With two keys, elementCount is 4, so calls return 0, 1,
     * 2 and 3, then -1.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (currentIndex < elementCount - 1) {
            currentIndex++
            return currentIndex
        }
        return -1
    }

    override fun currentElement(tag: String): JsonElement {
        // On an even index, the key name is passed to b; on an odd index, the value stored under
        // that key is returned.
        return if (currentIndex % 2 == 0) b(tag) else jsonObject.getValue(tag)
    }

    override fun currentObject(): JsonElement = jsonObject
}
