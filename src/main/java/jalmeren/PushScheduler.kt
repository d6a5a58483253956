package jalmeren

/**
 * schedule starts periodic push checks; release cancels them.
 */
internal interface PushScheduler {
    fun schedule()
    fun release()
}
