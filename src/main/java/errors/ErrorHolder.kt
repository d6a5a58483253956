package errors

/**
 * Holds the provider of the error-handling dependencies; App.createApp sets it.
 */
object ErrorHolder {
    @JvmField
    var factory: (() -> Any)? = null
}
