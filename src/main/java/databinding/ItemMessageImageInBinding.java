/*
 * Binds item_message_image_in, a ConstraintLayout with a photo image and a corner image. inflate
 * produces the tree and bind looks up iv_photo then iv_corner, throwing if either is missing, so
 * callers receive either a complete binding or an exception.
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

import com.valrovio.chat.to.flirt.R;

/** Binds item_message_image_in.xml. */
public final class ItemMessageImageInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Refers to the child with id iv_corner.
   */
  @NonNull
  public final ImageView cornerView;

  public ItemMessageImageInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto, @NonNull ImageView cornerView) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.cornerView = cornerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImageInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the returned View is this layout's root, which is what
    // bind casts and searches.
    View root = inflater.inflate(R.layout.item_message_image_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is recorded before its lookup so the code after the block knows which view was
      // absent.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }
      id = R.id.iv_corner;
      ImageView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }
      return new ItemMessageImageInBinding((ConstraintLayout) rootView, ivPhoto, cornerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
