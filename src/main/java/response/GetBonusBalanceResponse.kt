package response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data.svc/getCounters: the stored balance and the bonus events not yet counted in it.
 */
@Keep
data class GetBonusBalanceResponse(
    @SerializedName("counter") val counter: Long?,
    @SerializedName("events") val events: List<BonusEventResponse>?,
)

@Keep
data class BonusEventResponse(
    @SerializedName("amount") val amount: Long,
)
