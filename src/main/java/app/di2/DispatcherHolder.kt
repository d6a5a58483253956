package app.di2

/**
 * Holds the deep-link feature component (FeatureComponent) that AppComponent2 reads its deep links
 * and deep-link use case from, built over the module dependencies App.createApp's provider hands
 * out; it is the holder NoAdFourButtonContent keeps.
 */
object DispatcherHolder {
    @JvmField
    val dispatcher = NoAdFourButtonContent.holder
}
