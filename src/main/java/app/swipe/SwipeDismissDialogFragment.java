/*
 * Makes a dialog fragment dismissible by swiping it sideways. On the first onStart where the
 * fragment is shown as a dialog, the window's content is moved into a SwipeDismissFrameLayout.
 * That frame routes touches to a SwipeDismissTouchListener, which is configured with system touch
 * constants and a back-reference to this fragment. animateSwipeOut plays the fly-out of a finished
 * swipe from code. It relies on onStart having run, because swipeListener is null until then.
 */
package app.swipe;

import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.LayoutDialogFragment;

public class SwipeDismissDialogFragment extends LayoutDialogFragment {
  /**
   * onStart runs again after every stop, so this flag keeps the content from being wrapped in a
   * second frame.
   */
  public boolean initialized;
  public SwipeDismissTouchListener swipeListener;

  public SwipeDismissDialogFragment(int layoutResId, int themeResId) {
    super(layoutResId, themeResId);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (!initialized && getShowsDialog()) {
      // take control of the dialog window's decor view and re-add it in
      // a custom decor view that intercepts touch events to support dismissal
      ViewGroup decorView = (ViewGroup) getDialog().getWindow().getDecorView();
      // Only the decor view's first child is moved into the frame; any other children stay
      // directly under the decor view.
      View content = decorView.getChildAt(0);
      decorView.removeView(content);
      FragmentActivity activity = getActivity();
      SwipeDismissFrameLayout frame = new SwipeDismissFrameLayout(activity);
      frame.addView(content);
      decorView.addView(frame);
      SwipeDismissTouchListener touchListener = new SwipeDismissTouchListener();
      ViewConfiguration configuration = ViewConfiguration.get(decorView.getContext());
      touchListener.slop = configuration.getScaledTouchSlop();
      // The fling floor is 16 times the system minimum, so only a quick flick counts as a fling.
      // Slower releases must have dragged past half the width.
      touchListener.minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
      touchListener.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
      // The platform's short animation time in milliseconds drives the fly-out, the snap-back and
      // the height collapse.
      touchListener.animationDuration = decorView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
      touchListener.decorView = decorView;
      touchListener.dialogHolder = this;
      // The listener is wired twice: through onInterceptTouchEvent for touches on children, and as
      // OnTouchListener for events the frame receives itself.
      frame.setSwipeDismissTouchListener(touchListener);
      frame.setOnTouchListener(touchListener);
      frame.setClickable(true); // steal events so they don't go through to the window
      swipeListener = touchListener;
      initialized = true;
    }
  }

  public final void animateSwipeOut(boolean right) {
    SwipeDismissTouchListener listener = swipeListener;
    ViewPropertyAnimator animator = listener.decorView.animate();
    // viewWidth stays 1 until the listener has handled a touch, so a call made before any touch
    // moves the view only one pixel.
    int width = listener.viewWidth;
    // The direction sets the sign of the offset and of the 45 degree tilt. SwipeEndListener then
    // starts the height collapse that ends in dismissal.
    animator.translationX(right ? width : -width)
            .rotation(right ? 45 : -45)
            .alpha(0)
            .setDuration(listener.animationDuration)
            .setListener(new SwipeEndListener(listener, right));
  }
}
