package viewmodelfactory

/**
 * Holds the provider of the view-model dependencies; App.createApp sets it.
 */
object ViewModelDependencyHolder {
    @JvmField
    var viewModelFactory: (() -> Any)? = null
}
