/*
 * Contract for starting and cancelling a scheduled push job.
 */
package jalmeren

interface PushScheduler {
    fun schedule()
    fun release()
}
