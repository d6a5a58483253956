/*
 * Per-day reward: its day, bonus, and checked and received flags.
 */
package app.model2

data class DailyReward(
    val day: Int,
    val isChecked: Boolean,
    val isReceived: Boolean,
    val bonus: Int,
)
