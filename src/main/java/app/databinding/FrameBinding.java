package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Takes root, frame, image and mask, but keeps only the frame as a field.
   */
  public FrameBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull ImageView maskView) {
    this.frameLayout = frameLayout;
  }
}
