package swipe

import android.view.animation.Interpolator
import com.yuyakaido.android.cardstackview.Direction

/**
 * How the hot screen animates a card it swipes away itself: the side, the length in ms and the
 * easing.
 */
data class AppSetting(
    val direction: Direction,
    val duration: Int,
    val interpolator: Interpolator,
)
