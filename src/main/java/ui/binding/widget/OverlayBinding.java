package ui.binding.widget;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an overlay: a root, a frame, two images and a message.
 */
public final class OverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView messageText;

  /**
   * imageLeft and imageRight share a type, so a swapped call compiles and mixes up the sides.
   */
  public OverlayBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frame,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.frame = frame;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.messageText = messageText;
  }
}
