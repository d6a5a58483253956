/*
 * Inflates or wraps the layout item_profile_user_name. It exposes the layout's photo container,
 * arrow, preview image and its photo, name and video texts. bind looks up six views by ID in a
 * fixed order and throws a NullPointerException with the first missing ID's resource name; both
 * inflate overloads route through it. Several fields are named unlike their IDs, so the IDs used
 * in bind are the ones a layout change must keep.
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

import com.valrovio.chat.to.flirt.R;

/** Binds item_profile_user_name.xml. */
public final class MediaSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPhotoContainer;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Holds the view with ID iv_photo.
   */
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Holds the view with ID tv_user_name.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideo;

  public MediaSummaryItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flPhotoContainer, @NonNull ImageView ivArrow, @NonNull ImageView ivPreview, @NonNull TextView tvPhoto, @NonNull TextView tvName, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.flPhotoContainer = flPhotoContainer;
    this.ivArrow = ivArrow;
    this.ivPreview = ivPreview;
    this.tvPhoto = tvPhoto;
    this.tvName = tvName;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself for bind; with true it would
    // return parent. The row is attached afterwards only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_profile_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the six lookups, so a break leaves the one that failed. For
    // example, if tv_photo is missing, the first three lookups pass and the message names
    // tv_photo.
    missingId: {
      id = R.id.fl_photo_container;
      FrameLayout flPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoContainer == null) {
        break missingId;
      }
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }
      id = R.id.iv_photo;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }
      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }
      id = R.id.tv_user_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }
      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new MediaSummaryItemBinding((ConstraintLayout) rootView, flPhotoContainer, ivArrow, ivPreview, tvPhoto, tvName, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
