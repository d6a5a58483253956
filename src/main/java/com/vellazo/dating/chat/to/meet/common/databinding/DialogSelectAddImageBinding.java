/*
 * Gives typed access to the views of dialog_select_add_image, rooted in a ConstraintLayout. bind
 * requires five children, divider, iv_camera, iv_gallery, tv_camera and tv_gallery, checked in
 * that order, but keeps only the first three as fields; if any is missing it throws with that id's
 * resource name. inflate creates the layout, optionally adds it to a parent, and always ends in
 * bind.
 */
package com.vellazo.dating.chat.to.meet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds dialog_select_add_image.xml. */
public final class DialogSelectAddImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  public DialogSelectAddImageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull ImageView ivCamera, @NonNull ImageView ivGallery) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done after inflation with addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_select_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddImageBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still set to the failed lookup, skipping the
    // constructor.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }
      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }
      id = R.id.tv_camera;
      // The two text views are checked for presence only; bind drops them, so code needing them
      // must look them up from getRoot.
      TextView tvCameraView = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraView == null) {
        break missingId;
      }
      id = R.id.tv_gallery;
      TextView tvGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryView == null) {
        break missingId;
      }
      return new DialogSelectAddImageBinding((ConstraintLayout) rootView, divider, ivCamera, ivGallery);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
