/*
 * Runnable that, when run, makes the profile fragment recompute its top container height.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import androidx.core.widget.NestedScrollView

class ScrollRunnable(
    scrollView: NestedScrollView,
    private val fragment: ProfileFragment,
) : Runnable {

    override fun run() = fragment.updateTopContainerHeight()
}
