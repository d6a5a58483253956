package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Gallery binding with three icons, two buttons, a group and a frame.
 */
public final class GalleryBinding implements ViewBinding {

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final Group groupView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three ImageViews run left, centre, right, and the buttons run positive then negative.
   * Same-type swaps compile and bind the wrong view. The field declarations follow a different
   * order.
   */
  public GalleryBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton positiveButton,
      @NonNull MaterialButton negativeButton,
      @NonNull FrameLayout frameLayout,
      @NonNull Group groupView,
      @NonNull ImageView leftIcon,
      @NonNull ImageView centerIcon,
      @NonNull ImageView rightIcon
  ) {
    this.rootLayout = rootLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.frameLayout = frameLayout;
    this.groupView = groupView;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
  }
}
