package app.chat.source

import app.ads.AdLocalDataHolder

/**
 * Write side of the per-placement ad reaction counters: stores a placement's new count.
 */
class ChatRemoteSource(val repository: AdLocalDataHolder) {
    suspend operator fun invoke(placement: String, count: Int) {
        repository.adLocalDataSource.adPreferences.setReactionCount(placement, count)
    }
}
