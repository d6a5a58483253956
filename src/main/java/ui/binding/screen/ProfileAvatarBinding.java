package ui.binding.screen;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for an avatar layout: a ConstraintLayout root, a badge icon and a shaped avatar image.
 */
public final class ProfileAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * avatarImage is the narrower type, so it can still be passed as badgeIcon.
   */
  public ProfileAvatarBinding(@NonNull ConstraintLayout root, @NonNull ImageView badgeIcon,
      @NonNull ShapeableImageView avatarImage) {
    this.root = root;
    this.badgeIcon = badgeIcon;
    this.avatarImage = avatarImage;
  }
}
