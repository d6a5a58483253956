/*
 * Holds the views of profile_avatar: a ConstraintLayout root with an ImageView badge and a
 * ShapeableImageView avatar. inflate creates the layout and bind looks up the badge first, then
 * the avatar, throwing NullPointerException with the resource name of the first one absent.
 */
package ui.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrovio.chat.to.flirt.R;

/** Binds profile_avatar.xml. */
public final class ProfileAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  public ProfileAvatarBinding(@NonNull ConstraintLayout root, @NonNull ImageView badgeIcon, @NonNull ShapeableImageView avatarImage) {
    this.root = root;
    this.badgeIcon = badgeIcon;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is added below just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup underway; if badge_icon is not found, the break happens before
    // avatar_image is tried, so the message names badge_icon even when both are absent.
    missingId: {
      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }
      id = R.id.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      // The root is cast, so a layout root other than ConstraintLayout throws ClassCastException.
      return new ProfileAvatarBinding((ConstraintLayout) rootView, badgeIcon, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
