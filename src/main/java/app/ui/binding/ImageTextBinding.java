package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root layout with an icon and a title; all three views are non-null and cannot be reassigned.
 */
public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public ImageTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.root = root;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
