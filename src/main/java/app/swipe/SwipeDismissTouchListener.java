/*
 * Tracks horizontal drags on a dialog's decor view and either dismisses it or snaps it back.
 * ACTION_DOWN records the start point and obtains a VelocityTracker only when the dialog is
 * cancelable. Later events are ignored without a tracker, so non-cancelable dialogs never swipe.
 * ACTION_MOVE decides when the gesture becomes a swipe and moves, tilts and fades the view with
 * the finger. ACTION_UP dismisses past half the width or on a fling in the drag direction, through
 * SwipeEndListener and finishDismiss. SwipeDismissDialogFragment fills every field before the
 * first touch arrives.
 */
package app.swipe;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
  // Cached ViewConfiguration and system-wide constant values
  public int slop;
  public int minFlingVelocity;
  public int maxFlingVelocity;
  public long animationDuration;

  // Fixed properties
  public ViewGroup decorView; // View we are decorating
  public SwipeDismissDialogFragment dialogHolder;
  public int viewWidth = 1; // 1 and not 0 to prevent dividing by zero

  // Transient properties
  public float translationX;
  public float downX;
  public float downY;
  public boolean swiping;
  /**
   * Holds plus or minus slop, not a unit sign. Subtracting it from the translation keeps the view
   * from jumping by the slop distance when a swipe starts.
   */
  public int swipeDirection;
  public VelocityTracker velocityTracker;

  @Override
  public boolean onTouch(View v, MotionEvent event) {
// offset because the view is translated during swipe
    event.offsetLocation(translationX, 0);
    // The width is read lazily on a touch because it is only known after layout. A value below 2,
    // such as 0 before layout, is read again on the next event.
    if (viewWidth < 2) {
      viewWidth = decorView.getWidth();
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getRawX();
        downY = event.getRawY();
        if (dialogHolder.isCancelable()) {
          velocityTracker = VelocityTracker.obtain();
          velocityTracker.addMovement(event);
        }
        // Returning false on down keeps the frame from intercepting, so children still receive the
        // press.
        return false;
      case MotionEvent.ACTION_UP:
        if (velocityTracker == null) {
          break;
        }
        float deltaX = event.getRawX() - downX;
        velocityTracker.addMovement(event);
        // Units of 1000 give pixels per second, the same unit as the ViewConfiguration fling
        // limits.
        velocityTracker.computeCurrentVelocity(1000);
        float velocityX = velocityTracker.getXVelocity();
        float absVelocityX = Math.abs(velocityX);
        float absVelocityY = Math.abs(velocityTracker.getYVelocity());
        boolean dismiss = false;
        boolean dismissRight = false;
        // Example: with a width of 600 and a 350 px drag to the right, 350 > 300 (integer half),
        // so the view is dismissed to the right. This branch also requires that MOVE already
        // judged the gesture a swipe.
        if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
          dismiss = true;
          dismissRight = deltaX > 0;
        } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                && absVelocityY < absVelocityX && absVelocityY < absVelocityX && swiping) {
// dismiss only if flinging in the same direction as dragging
          dismiss = (velocityX < 0) == (deltaX < 0);
          // The direction comes from the velocity sign. When dismiss is true, the line above has
          // already ensured it matches the drag direction.
          dismissRight = velocityTracker.getXVelocity() > 0;
        }
        // Fling example: a 100 px drag left at -3000 px/s, within the limits and faster than the
        // vertical speed, dismisses to the left even though it is short of half the width.
        if (dismiss) {
// dismiss
          decorView.animate()
                  .translationX(dismissRight ? viewWidth : -viewWidth)
                  .rotation(dismissRight ? 45 : -45)
                  .alpha(0)
                  .setDuration(animationDuration)
                  .setListener(new SwipeEndListener(this, dismissRight));
        } else if (swiping) {
// cancel
          decorView.animate()
                  .translationX(0)
                  .rotation(0)
                  .alpha(1)
                  .setDuration(animationDuration)
                  .setListener(null);
        }
        // Frees the tracker and clears the gesture state for the next down event. Resetting
        // translationX stops later events from being offset.
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        translationX = 0;
        downX = 0;
        downY = 0;
        swiping = false;
        break;
      case MotionEvent.ACTION_CANCEL:
        if (velocityTracker == null) {
          break;
        }
        // Snaps the view back to rest and clears the same state that ACTION_UP clears.
        decorView.animate()
                .translationX(0)
                .rotation(0)
                .alpha(1)
                .setDuration(animationDuration)
                .setListener(null);
        velocityTracker.recycle();
        velocityTracker = null;
        translationX = 0;
        downX = 0;
        downY = 0;
        swiping = false;
        break;
      case MotionEvent.ACTION_MOVE: {
        // Without a tracker (non-cancelable dialog, or a gesture already ended) moves are ignored.
        if (velocityTracker == null) {
          break;
        }
        velocityTracker.addMovement(event);
        deltaX = event.getRawX() - downX;
        float deltaY = event.getRawY() - downY;
        // Example with slop 16: deltaX 40 and deltaY 15 start a swipe because 15 < 20, while
        // deltaY 25 does not.
        if (Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
          swiping = true;
          swipeDirection = deltaX > 0 ? slop : -slop;
          // Keeps ancestors of the decor view from taking over the rest of the gesture.
          decorView.getParent().requestDisallowInterceptTouchEvent(true);
// cancel the content's own handling of this gesture
          MotionEvent cancelEvent = MotionEvent.obtain(event);
          // The copy keeps the event's coordinates. The action is rewritten to a cancel with the
          // pointer index packed into the action bits.
          cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                  (event.getActionIndex()
                          << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
          decorView.onTouchEvent(cancelEvent);
          cancelEvent.recycle();
        }
        if (swiping) {
          // Stored so the next event's offsetLocation makes up for the view having moved under the
          // finger.
          translationX = deltaX;
          // Example with slop 16, width 600 and deltaX 100: translation 84, rotation 7.5 degrees,
          // alpha about 0.67. Alpha reaches 0 at half the width.
          decorView.setTranslationX(deltaX - swipeDirection);
          decorView.setRotation(45 * deltaX / viewWidth);
          decorView.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / viewWidth)));
          // Returning true makes SwipeDismissFrameLayout intercept the gesture from here on.
          return true;
        }
        break;
      }
    }
    return false;
  }

  /**
   * Second stage after the fly-out: animates the height from its current value down to 1 over
   * animationDuration. HeightUpdateListener applies each frame, and DismissEndListener dismisses
   * the dialog and restores the view.
   */
  public static void finishDismiss(final SwipeDismissTouchListener listener, final boolean dismissRight) {
    final ViewGroup.LayoutParams originalLayoutParams = listener.decorView.getLayoutParams();
    final int originalHeight = listener.decorView.getHeight();
    ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1)
            .setDuration(listener.animationDuration);
    animator.addListener(new DismissEndListener(listener, dismissRight, originalLayoutParams, originalHeight));
    animator.addUpdateListener(new HeightUpdateListener(listener, originalLayoutParams));
    animator.start();
  }
}
