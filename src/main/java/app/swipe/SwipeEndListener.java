/*
 * Bridges the fly-out to the collapse: when the view animation ends, it starts finishDismiss with
 * the same listener and direction.
 */
package app.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SwipeEndListener extends AnimatorListenerAdapter {
  public final SwipeDismissTouchListener touchHandler;
  public final boolean dismissRight;

  public SwipeEndListener(SwipeDismissTouchListener touchHandler, boolean dismissRight) {
    this.touchHandler = touchHandler;
    this.dismissRight = dismissRight;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    SwipeDismissTouchListener.finishDismiss(touchHandler, dismissRight);
  }
}
