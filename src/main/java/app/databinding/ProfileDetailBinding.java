package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views inside the included header and footer are reached through headerBinding and footerBinding,
 * not as fields here.
 */
public final class ProfileDetailBinding implements ViewBinding {

  @NonNull
  public final ActionBarBinding footerBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AlternativeMoneyBinding headerBinding;

  /**
   * The two ImageViews come image then avatar, and swapping them still compiles.
   */
  public ProfileDetailBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull AlternativeMoneyBinding headerBinding,
      @NonNull ActionBarBinding footerBinding,
      @NonNull ImageView imageView,
      @NonNull ImageView avatarView,
      @NonNull TextView titleView
  ) {
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.titleView = titleView;
  }
}
