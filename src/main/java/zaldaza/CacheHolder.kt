package zaldaza

/**
 * Holds the provider of the cache dependencies; App.createApp sets it.
 */
object CacheHolder {
    @JvmField
    var cache: (() -> Any)? = null
}
