/*
 * Wraps the password recovery layout and hands out all five views it looks up: the send button,
 * the background, the email input with its text layout, and the policy text. Both inflate forms
 * end in bind, and no view is checked without being kept.
 */
package com.vellazo.dating.chat.to.meet.authorization.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_password_recovery.xml. */
public final class FragmentPasswordRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bSend;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextInputEditText tietEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Assigns without validation; bind is what guarantees that each view is non-null.
   */
  public FragmentPasswordRecoveryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bSend, @NonNull ImageView ivBackground, @NonNull TextInputEditText tietEmail, @NonNull TextInputLayout tilEmail, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.bSend = bSend;
    this.ivBackground = ivBackground;
    this.tietEmail = tietEmail;
    this.tilEmail = tilEmail;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is left to addView below so
    // that it happens once.
    View root = inflater.inflate(R.layout.fragment_password_recovery, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands after this block with id set to the view that was not found.
    missingId: {
      id = R.id.b_send;
      MaterialButton bSend = ViewBindings.findChildViewById(rootView, id);
      if (bSend == null) {
        break missingId;
      }
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }
      id = R.id.tiet_email;
      TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, id);
      if (tietEmail == null) {
        break missingId;
      }
      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }
      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }
      // The cast expects a ConstraintLayout root.
      return new FragmentPasswordRecoveryBinding((ConstraintLayout) rootView, bSend, ivBackground, tietEmail, tilEmail, tvPolicy);
    }
    // Example: if b_send is missing, the first lookup breaks, no other view is checked, and the
    // message names b_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
