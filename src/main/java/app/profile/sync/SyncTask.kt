/*
 * One suspending job, run through execute; ProfileSyncer is one implementation.
 */
package app.profile.sync

interface SyncTask {
    suspend fun execute()
}
