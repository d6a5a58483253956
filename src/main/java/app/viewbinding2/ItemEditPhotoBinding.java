/*
 * Gives typed access to the three buttons and the image view of the item_edit_photo layout. bind
 * looks each one up by id and throws on the first that is absent. The inflate methods build the
 * layout and pass it to bind, so every instance holds all four views under a ConstraintLayout
 * root.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds item_edit_photo.xml. */
public final class ItemEditPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bAdd;

  @NonNull
  public final MaterialButton bAvatar;

  @NonNull
  public final MaterialButton bDoMain;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Takes the views as given; the non-null guarantee comes from bind.
   */
  public ItemEditPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bAdd, @NonNull MaterialButton bAvatar, @NonNull MaterialButton bDoMain, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.bAdd = bAdd;
    this.bAvatar = bAvatar;
    this.bDoMain = bDoMain;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, when asked for, happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is b_add, b_avatar, b_do_main, iv_photo, and a break on the first null skips to
    // the throw.
    missingId: {
      id = R.id.b_add;
      MaterialButton bAdd = ViewBindings.findChildViewById(rootView, id);
      if (bAdd == null) {
        break missingId;
      }
      id = R.id.b_avatar;
      MaterialButton bAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bAvatar == null) {
        break missingId;
      }
      id = R.id.b_do_main;
      MaterialButton bDoMain = ViewBindings.findChildViewById(rootView, id);
      if (bDoMain == null) {
        break missingId;
      }
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }
      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemEditPhotoBinding((ConstraintLayout) rootView, bAdd, bAvatar, bDoMain, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the failed id's full resource name; with the avatar button missing, it
    // ends in id/b_avatar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
