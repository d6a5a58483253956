/*
 * Display state for a money view: the coin count plus two visibility flags.
 */
package app.money

data class MoneyViewUi(
    val coins: Long,
    val isBadgeVisible: Boolean,
    val isSpecialOfferVisible: Boolean
)
