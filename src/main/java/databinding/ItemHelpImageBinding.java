/*
 * Gives typed access to the two image views of the R.layout.item_help_image layout: a delete image
 * and a ShapeableImageView. inflate builds the tree and hands its root to bind, which looks up
 * both by id and throws a NullPointerException naming whichever one is absent first.
 */
package databinding;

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

/** Binds item_help_image.xml. */
public final class ItemHelpImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Stores the views without checks; bind is the path that confirms both exist and that the root
   * is a ConstraintLayout.
   */
  public ItemHelpImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDeleteImage, @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.ivDeleteImage = ivDeleteImage;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only. With attachToParent true it must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ItemHelpImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpImageBinding bind(@NonNull View rootView) {
    int id;
    // If iv_delete_image is absent, id still holds its value and the lookup of iv_image never
    // runs.
    missingId: {
      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      return new ItemHelpImageBinding((ConstraintLayout) rootView, ivDeleteImage, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
