package app.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ToggleCardBinding implements ViewBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageButton iconButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * iconButton is an ImageButton, which is also an ImageView, so it would compile in the imageView
   * slot. Keep the order root, button, icon, image.
   */
  public ToggleCardBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton actionButton,
      @NonNull ImageButton iconButton,
      @NonNull ImageView imageView
  ) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.iconButton = iconButton;
    this.imageView = imageView;
  }
}
