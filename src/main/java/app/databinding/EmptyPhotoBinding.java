/*
 * Wraps the empty-photo item: an add-photo button, a camera image, and dislike and like
 * ShadowButtons under a ConstraintLayout root. bind() checks eight ids in order but keeps only
 * four of the views. The barrier, both guidelines and the info text must still be in the layout,
 * or binding fails with the missing view's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;

/** Binds item_empty_photo.xml. */
public final class EmptyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bAddPhoto;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ShadowButton sbDislike;

  @NonNull
  public final ShadowButton sbLike;

  /**
   * Takes only the four views the binding exposes; the views that bind() checks only for presence
   * never reach it.
   */
  public EmptyPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bAddPhoto, @NonNull ImageView ivCamera, @NonNull ShadowButton sbDislike, @NonNull ShadowButton sbLike) {
    this.rootView = rootView;
    this.bAddPhoto = bAddPhoto;
    this.ivCamera = ivCamera;
    this.sbDislike = sbDislike;
    this.sbLike = sbLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_empty_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out with id set to that view's id, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.b_add_photo;
      MaterialButton bAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bAddPhoto == null) {
        break missingId;
      }
      // The Barrier is fetched only to confirm it exists and is then dropped; g_end, g_start and
      // tv_info are handled the same way.
      id = R.id.b_buttons;
      Barrier bButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (bButtonsView == null) {
        break missingId;
      }
      id = R.id.g_end;
      Guideline gEndView = ViewBindings.findChildViewById(rootView, id);
      if (gEndView == null) {
        break missingId;
      }
      id = R.id.g_start;
      Guideline gStartView = ViewBindings.findChildViewById(rootView, id);
      if (gStartView == null) {
        break missingId;
      }
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }
      id = R.id.sb_dislike;
      ShadowButton sbDislike = ViewBindings.findChildViewById(rootView, id);
      if (sbDislike == null) {
        break missingId;
      }
      id = R.id.sb_like;
      ShadowButton sbLike = ViewBindings.findChildViewById(rootView, id);
      if (sbLike == null) {
        break missingId;
      }
      // tv_info is required even though no field keeps it, so a layout without it fails here.
      id = R.id.tv_info;
      TextView tvInfoView = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoView == null) {
        break missingId;
      }
      // Built only after all eight lookups pass; the cast needs the root to be a ConstraintLayout.
      return new EmptyPhotoBinding((ConstraintLayout) rootView, bAddPhoto, ivCamera, sbDislike, sbLike);
    }
    // The name comes from the last id tried, which is the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
