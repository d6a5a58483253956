/*
 * On each animation frame, copies the animator's current value into the decor view's height and
 * reapplies the layout params. During finishDismiss this shrinks the view from its measured height
 * down to 1.
 */
package app.swipe;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final SwipeDismissTouchListener touchListener;
  public final ViewGroup.LayoutParams layoutParams;

  public HeightUpdateListener(SwipeDismissTouchListener touchListener, ViewGroup.LayoutParams originalLayoutParams) {
    this.touchListener = touchListener;
    layoutParams = originalLayoutParams;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The cast holds because finishDismiss creates the animator with ValueAnimator.ofInt, so
    // animated values are Integers.
    layoutParams.height = (int) animation.getAnimatedValue();
    touchListener.decorView.setLayoutParams(layoutParams);
  }
}
