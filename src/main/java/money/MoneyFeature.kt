package money

/**
 * The money feature as the feature components list it: api() is the API its holder provides.
 */
object MoneyFeature {
    @JvmStatic
    fun api(): MoneyFeatureApi = MoneyFeatureHolder.get()
}
