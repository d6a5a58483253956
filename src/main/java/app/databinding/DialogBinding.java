package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Dialog binding with image, message and two buttons.
 */
public final class DialogBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
   public final Group contentGroup;

  /**
   * The positive button comes before the negative one. Both are MaterialButtons, so a swap
   * compiles and binds each to the other's field.
   */
  public DialogBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton positiveButton,
      @NonNull MaterialButton negativeButton,
      @NonNull Group contentGroup,
      @NonNull ImageView imageView,
      @NonNull TextView messageView
  ) {
    this.rootLayout = rootLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.contentGroup = contentGroup;
    this.imageView = imageView;
    this.messageView = messageView;
  }
}
