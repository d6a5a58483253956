/*
 * Wraps the password screen layout and exposes the next button, the background image, the password
 * progress view and the password input with its text layout. Both inflate forms end in bind, which
 * checks eleven views in order and throws for the first one missing. Unlike the age and gender
 * bindings, the dots view here is required but not exposed; the guidelines and the helper, note
 * and password text views are likewise only checked.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView;
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.PasswordProgressView;

/** Binds fragment_password.xml. */
public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bNext;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final PasswordProgressView ppvProgress;

  @NonNull
  public final TextInputEditText tietPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Stores what it is given with no checks; the non-null guarantee comes only from bind.
   */
  public FragmentPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bNext, @NonNull ImageView ivBackground, @NonNull PasswordProgressView ppvProgress, @NonNull TextInputEditText tietPassword, @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.ivBackground = ivBackground;
    this.ppvProgress = ppvProgress;
    this.tietPassword = tietPassword;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false still yields parent-based layout params, and the view is added
    // once, below, only when asked.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the view just searched; reaching the end of the
    // block returns a complete binding.
    missingId: {
      id = R.id.b_next;
      MaterialButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }
      // dv_dots must exist, yet the DotView is dropped, so callers cannot reach it through this
      // binding.
      id = R.id.dv_dots;
      DotView dvDotsView = ViewBindings.findChildViewById(rootView, id);
      if (dvDotsView == null) {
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
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }
      id = R.id.ppv_progress;
      PasswordProgressView ppvProgress = ViewBindings.findChildViewById(rootView, id);
      if (ppvProgress == null) {
        break missingId;
      }
      id = R.id.tiet_password;
      TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietPassword == null) {
        break missingId;
      }
      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }
      id = R.id.tv_helper;
      TextView tvHelperView = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperView == null) {
        break missingId;
      }
      id = R.id.tv_note;
      TextView tvNoteView = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteView == null) {
        break missingId;
      }
      id = R.id.tv_password;
      TextView tvPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordView == null) {
        break missingId;
      }
      // Only five of the eleven views found are passed on, and the cast expects a ConstraintLayout
      // root.
      return new FragmentPasswordBinding((ConstraintLayout) rootView, bNext, ivBackground, ppvProgress, tietPassword, tilPassword);
    }
    // Example: if only tv_password, the last lookup, is missing, every other view was found and
    // the message names tv_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
