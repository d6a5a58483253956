package app.di2

/**
 * Holds the provider of the feature component that AppComponent2 reads its repository and deep-link use case from; App.createApp sets it.
 */
object DispatcherHolder {
    @JvmField
    var dispatcher: (() -> Any)? = null
}
