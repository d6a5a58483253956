package events

/**
 * Holds the provider of the event dependencies; App.createApp sets it.
 */
object EventComponentRegistry {
    @JvmField
    var registry: (() -> Any)? = null
}
