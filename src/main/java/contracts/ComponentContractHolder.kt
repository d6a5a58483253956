package contracts

/**
 * Holds the provider of the component-contract dependencies; App.createApp sets it.
 */
object ComponentContractHolder {
    @JvmField
    var factory: (() -> Any)? = null
}
