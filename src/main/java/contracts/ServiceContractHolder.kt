package contracts

/**
 * Holds the provider of the service-contract dependencies; App.createApp sets it.
 */
object ServiceContractHolder {
    @JvmField
    var factory: (() -> Any)? = null
}
