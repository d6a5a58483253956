package app.model

/**
 * Keys and elements must be non-null; iteration follows insertion order.
 */
class CollectionStore {

    val map = LinkedHashMap<Any, Any>()
    val set = LinkedHashSet<Any>()
    val list = ArrayList<Any>()

}
