/*
 * A FrameLayout that shows each touch to its swipe listener before its children see it. Once the
 * listener returns true during a horizontal drag, the frame intercepts the gesture and receives
 * the remaining events itself.
 */
package app.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class SwipeDismissFrameLayout extends FrameLayout {
  public SwipeDismissTouchListener touchListener;

  public SwipeDismissFrameLayout(Context context) {
    super(context);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // With no listener set, interception falls back to the normal FrameLayout behaviour.
    return touchListener != null && touchListener.onTouch(this, event)
            || super.onInterceptTouchEvent(event);
  }

  public void setSwipeDismissTouchListener(SwipeDismissTouchListener touchListener) {
    this.touchListener = touchListener;
  }
}
