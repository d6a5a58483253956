package ads

/**
 * Stored ad state: until when the user is ad-free, and how many reactions each ad placement has
 * counted since its last interstitial.
 */
interface AdPreferences {
    suspend fun getAdFreeEndTimeMillis(): Long
    suspend fun setAdFreeEndTimeMillis(value: Long)
    suspend fun getReactionCount(placement: String): Int
    suspend fun setReactionCount(placement: String, value: Int)
}
