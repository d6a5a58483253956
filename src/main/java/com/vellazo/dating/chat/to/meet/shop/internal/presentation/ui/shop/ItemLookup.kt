package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

// Content type of the row at an index; every row shares the null type.
class ItemLookup(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is still read, so a bad index throws just as the key lookup does.
        items[index]
        return null
    }
}
