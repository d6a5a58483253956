package usecases

/**
 * Holds the provider of the use-case dependencies; App.createApp sets it.
 */
object UseCaseHolder {
    @JvmField
    var factory: (() -> Any)? = null
}
