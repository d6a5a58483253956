/*
 * Runs when the height-collapse animation started by finishDismiss ends. It dismisses the dialog,
 * then restores the decor view's alpha, translation, rotation and height, which the swipe and
 * collapse animations had changed.
 */
package app.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class DismissEndListener extends AnimatorListenerAdapter {
  public final SwipeDismissTouchListener touchListener;
  public final ViewGroup.LayoutParams layoutParams;
  public final int originalHeight;

  public DismissEndListener(SwipeDismissTouchListener touchListener, boolean dismissRight, ViewGroup.LayoutParams originalLayoutParams, int originalHeight) {
    this.touchListener = touchListener;
    layoutParams = originalLayoutParams;
    this.originalHeight = originalHeight;
  }

  public void onAnimationEnd(Animator animation) {
    // Without the resets below, a dialog shown again would keep the faded, rotated, shifted,
    // one-pixel-high view.
    touchListener.dialogHolder.dismiss();
    View decorView = touchListener.decorView;
    decorView.setAlpha(1f);
    decorView.setTranslationX(0);
    decorView.setRotation(0);
    // layoutParams is the same object HeightUpdateListener shrank frame by frame, so writing the
    // height captured before the collapse and reapplying it restores the full size.
    layoutParams.height = originalHeight;
    decorView.setLayoutParams(layoutParams);
  }
}
