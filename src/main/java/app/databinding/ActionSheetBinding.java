package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Sheet binding with two buttons, two icons, a group and a frame container.
 */
public final class ActionSheetBinding implements ViewBinding {

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final Group groupView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Positive comes before negative and left icon before right. Each pair shares a type, so a swap
   * compiles and binds the wrong view.
   */
  public ActionSheetBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton positiveButton,
      @NonNull MaterialButton negativeButton,
      @NonNull FrameLayout frameLayout,
      @NonNull Group groupView,
      @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon
  ) {
    this.rootLayout = rootLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.frameLayout = frameLayout;
    this.groupView = groupView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}
