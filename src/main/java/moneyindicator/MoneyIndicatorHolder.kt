package moneyindicator

/**
 * Holds the provider of the money-indicator dependencies; App.createApp sets it.
 */
object MoneyIndicatorHolder {
    @JvmField
    var graph: (() -> Any)? = null
}
