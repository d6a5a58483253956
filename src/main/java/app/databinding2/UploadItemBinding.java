/*
 * Wraps an upload_item view tree whose root is a FrameLayout, exposing an ImageView and an
 * UploadBlockView as final fields. The inflate overloads funnel into bind. bind finds the image
 * ID, then the upload_block ID, and throws naming whichever is missing first.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView;

/** Binds upload_item.xml. */
public final class UploadItemBinding implements ViewBinding {
  /**
   * The view passed to bind itself, returned by getRoot; it is not looked up by ID.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Filled from the view with ID image.
   */
  @NonNull
  public final ImageView ivPhoto;

  /**
   * Filled from upload_block.
   */
  @NonNull
  public final UploadBlockView ubvBlock;

  public UploadItemBinding(@NonNull FrameLayout container, @NonNull ImageView ivPhoto, @NonNull UploadBlockView ubvBlock) {
    this.container = container;
    this.ivPhoto = ivPhoto;
    this.ubvBlock = ubvBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return container;
  }

  @NonNull
  public static UploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by addView after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.upload_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If image is found but upload_block is not, id is left on
    // upload_block and the message carries its resource name.
    missingId: {
      id = R.id.image;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }
      id = R.id.upload_block;
      UploadBlockView ubvBlock = ViewBindings.findChildViewById(rootView, id);
      if (ubvBlock == null) {
        break missingId;
      }
      // The cast requires the view given to bind to be a FrameLayout, or a ClassCastException
      // follows.
      return new UploadItemBinding((FrameLayout) rootView, ivPhoto, ubvBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
