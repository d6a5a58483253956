package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameOnlyBinding implements ViewBinding {

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Same shape as FrameBinding: four views are passed in and only the frame is stored.
   */
  public FrameOnlyBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull ImageView maskView) {
    this.frameLayout = frameLayout;
  }
}
