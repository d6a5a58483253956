package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes the root first, then the single image. Both are stored without a check.
   */
  public ImageOnlyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }
}
