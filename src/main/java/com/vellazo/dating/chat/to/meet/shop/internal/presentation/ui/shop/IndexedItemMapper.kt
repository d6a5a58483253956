package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

// Key of the row at an index, taken from the item at that position.
class IndexedItemMapper(
    private val dispatcher: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * An index outside items throws here instead of producing a key.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]
        return dispatcher.invoke(item)
    }
}
