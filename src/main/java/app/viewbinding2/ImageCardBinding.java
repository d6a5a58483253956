package app.viewbinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout and an ImageView, fixed once.
 */
public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  public ImageCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so use rootLayout or imageView.
    throw new UnsupportedOperationException();
  }
}
