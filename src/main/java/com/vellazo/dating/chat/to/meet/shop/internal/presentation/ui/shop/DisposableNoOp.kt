package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import androidx.compose.runtime.DisposableEffectResult

// Nothing to release when the screen's effect leaves the composition.
class DisposableNoOp : DisposableEffectResult {
    /**
     * Left empty: Init is never undone when the effect leaves.
     */
    override fun dispose() {}
}
