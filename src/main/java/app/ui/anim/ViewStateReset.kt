/*
 * Returns a view to an untransformed, centred, undelayed state.
 */
package app.ui.anim

import android.view.View

object ViewStateReset {
    @JvmStatic
    fun resetView(v: View) {
        v.alpha = 1f
        v.scaleY = 1f
        v.scaleX = 1f
        v.translationY = 0f
        v.translationX = 0f
        v.rotation = 0f
        v.rotationY = 0f
        v.rotationX = 0f
        // Pivots come from measured size, so an unmeasured view gets a pivot of 0,0.
        v.pivotY = v.measuredHeight / 2f
        v.pivotX = v.measuredWidth / 2f

        // Clears the interpolator and start delay left by earlier animations.
        val animator = v.animate().setInterpolator(null)
        animator.setStartDelay(0)
    }
}
