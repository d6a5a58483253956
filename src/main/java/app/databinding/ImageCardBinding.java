/*
 * Binds the item_chat_profile_photo layout: a ConstraintLayout root holding an open button, a
 * FrameLayout photo container, a photo ImageView and a message TextView. inflate produces the
 * tree. bind then looks up b_open, fl_photo_container, iv_photo and tv_message in that order and
 * throws a NullPointerException naming the first that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds item_chat_profile_photo.xml. */
public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton bOpen;

  @NonNull
  public final FrameLayout flPhotoContainer;

  /**
   * Holds the view with ID iv_photo.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvMessage;

  public ImageCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton bOpen, @NonNull FrameLayout flPhotoContainer, @NonNull ImageView imageView, @NonNull TextView tvMessage) {
    this.rootLayout = rootLayout;
    this.bOpen = bOpen;
    this.flPhotoContainer = flPhotoContainer;
    this.imageView = imageView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which discards the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a parent, layout params come from it; the view is added only through the addView call
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.b_open;
      MaterialButton bOpen = ViewBindings.findChildViewById(rootView, id);
      if (bOpen == null) {
        break missingId;
      }
      id = R.id.fl_photo_container;
      FrameLayout flPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoContainer == null) {
        break missingId;
      }
      id = R.id.iv_photo;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      // Needs the root to be a ConstraintLayout; other roots throw ClassCastException here.
      return new ImageCardBinding((ConstraintLayout) rootView, bOpen, flPhotoContainer, imageView, tvMessage);
    }
    // For example, a layout without tv_message passes the first three lookups and then reports
    // tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
