package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Image card with caption and action button.
 */
public final class ImageCardBinding implements ViewBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Order is root, button, frame, image, caption. The fields are declared in another order, so
   * follow this list, not the fields, at call sites.
   */
  public ImageCardBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton actionButton,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView,
      @NonNull TextView captionView
  ) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.captionView = captionView;
  }
}
