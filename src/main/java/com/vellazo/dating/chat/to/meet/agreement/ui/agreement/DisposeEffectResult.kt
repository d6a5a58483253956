/*
 * Stop-or-dispose result for LifecycleStartEffect that does no cleanup.
 */
package com.vellazo.dating.chat.to.meet.agreement.ui.agreement

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

class DisposeEffectResult : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {

    }
}
