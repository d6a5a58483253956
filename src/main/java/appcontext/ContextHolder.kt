package appcontext

/**
 * Holds the provider of the context dependencies; App.createApp sets it.
 */
object ContextHolder {
    @JvmField
    var factory: (() -> Any)? = null
}
