package app.analytics

import android.content.Context
import com.vellazo.dating.chat.to.meet.analytics.internal.domain.usecase.TrackUseCase
import com.vellazo.dating.chat.to.meet.analytics.internal.tracker.CustomTracker
import javax.inject.Provider

/**
 * Builds the object [kind] selects from the values of two providers; each get() builds anew.
 */
class AnalyticsProvider(
    val first: Provider<*>,
    val second: Provider<*>,
    val kind: Int,
) : Provider<Any> {
    override fun get(): Any = when (kind) {
        // 4: the custom tracker on the context, sending through the track use case.
        else -> CustomTracker(first.get() as Context, second.get() as TrackUseCase)
    }
}
