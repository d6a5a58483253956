/*
 * Supplies a stop-or-dispose effect result that does nothing when the effect ends.
 */
package app.match.ui

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

class LifecycleDisposeEffect : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        // no-op
    }
}
