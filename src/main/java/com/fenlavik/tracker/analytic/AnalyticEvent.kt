package com.fenlavik.tracker.analytic

/**
 * One recorded milestone and when it happened.
 */
data class AnalyticEvent(
    val id: EventId,
    val timeMillis: Long = System.currentTimeMillis(),
)
