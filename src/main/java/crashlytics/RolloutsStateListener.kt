/*
 * Mirrors rollout state changes into the user metadata. Each parameter value is cut to 256
 * characters, and the held assignment list is compared and replaced while locked on it. A write of
 * the new list to disk is queued on the disk-writer executor only when updateRolloutAssignments
 * reports a change, so an unchanged state causes no disk work.
 */
package crashlytics

import android.util.Log
import app.event.RolloutAssignmentEntry
import app.event.RolloutAssignmentImpl
import app.event.UserMetadata
import rollouts.RolloutsListener
import rollouts.RolloutsState

class RolloutsStateListener(val userMetadata: UserMetadata) :
    RolloutsListener {

    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        val metadata = userMetadata
        val currentState: List<RolloutAssignmentEntry> = rolloutsState.rolloutAssignments.map { assignment ->
            var parameterValue = assignment.parameterValue
            // Parameter values are capped at 256 characters
            if (parameterValue.length > 256) {
                // A 300-character value keeps its first 256 characters; shorter values pass
                // through unchanged.
                parameterValue = parameterValue.substring(0, 256)
            }
            RolloutAssignmentImpl(
                assignment.rolloutId,
                assignment.parameterKey,
                parameterValue,
                assignment.variantId,
                assignment.templateVersion
            )
        }

        synchronized(metadata.rolloutAssignmentList) {
            if (metadata.rolloutAssignmentList.updateRolloutAssignments(currentState)) {
                // The list is read while the lock is held, but the write runs later on the
                // executor thread, outside the lock.
                val updated = metadata.rolloutAssignmentList.rolloutAssignments
                metadata.workers.diskWriter.submit(Runnable { metadata.writeRolloutState(updated) })
            }
        }

        // The debug line is emitted only when the FirebaseCrashlytics tag is loggable at DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
