package specialoffer

/**
 * Holds the provider of the special-offer dependencies; App.createApp sets it.
 */
object SpecialOfferFactory {
    @JvmField
    var factory: (() -> Any)? = null
}
