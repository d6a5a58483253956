/*
 * Gson model of seven per-day integers under keys day1 to day7; a key absent from the JSON leaves
 * its field null.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

data class DailyRewardRemote(
    @SerializedName("day1")
    val day1: Int?,
    @SerializedName("day2")
    val day2: Int?,
    @SerializedName("day3")
    val day3: Int?,
    @SerializedName("day4")
    val day4: Int?,
    @SerializedName("day5")
    val day5: Int?,
    @SerializedName("day6")
    val day6: Int?,
    @SerializedName("day7")
    val day7: Int?
)
