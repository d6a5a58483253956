package models

/**
 * Holds the provider of the model dependencies; App.createApp sets it.
 */
object ModelHolder {
    @JvmField
    var factory: (() -> Any)? = null
}
