package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Photo binding with an image, badge, overlay and a nested header and footer.
 */
public final class PhotoBinding implements ViewBinding {

  @NonNull
  public final ImageView overlayView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AlternativeMoneyBinding headerBinding;

  @NonNull
  public final ActionBarBinding footerBinding;

  @NonNull
  public final ImageView badgeView;

  /**
   * Three ImageView parameters run image, badge, overlay, and a swap compiles. Header and footer
   * views are reached through the nested bindings.
   */
  public PhotoBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout frameLayout,
      @NonNull AlternativeMoneyBinding headerBinding,
      @NonNull ActionBarBinding footerBinding,
      @NonNull ImageView imageView,
      @NonNull ImageView badgeView,
      @NonNull ImageView overlayView
  ) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.imageView = imageView;
    this.badgeView = badgeView;
    this.overlayView = overlayView;
  }
}
