package app.remoteconfig

import e8.b_2

/**
 * Each day is nullable on its own, so any day may be absent.
 */
data class DailyRewardRemote(
    @b_2("day1")
    val day1: Int?,
    @b_2("day2")
    val day2: Int?,
    @b_2("day3")
    val day3: Int?,
    @b_2("day4")
    val day4: Int?,
    @b_2("day5")
    val day5: Int?,
    @b_2("day6")
    val day6: Int?,
    @b_2("day7")
    val day7: Int?
)
