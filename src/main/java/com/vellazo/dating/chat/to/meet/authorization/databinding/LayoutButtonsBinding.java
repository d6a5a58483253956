/*
 * Wraps a row of three buttons, either inflated alone or bound inside another layout, as
 * FragmentSocialBinding does. bind checks the buttons in a fixed order and throws for the first
 * one missing.
 */
package com.vellazo.dating.chat.to.meet.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds layout_buttons.xml. */
public final class LayoutButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bFacebook;

  @NonNull
  public final MaterialButton bGoogle;

  @NonNull
  public final MaterialButton bSignUp;

  public LayoutButtonsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bFacebook, @NonNull MaterialButton bGoogle, @NonNull MaterialButton bSignUp) {
    this.rootView = rootView;
    this.bFacebook = bFacebook;
    this.bGoogle = bGoogle;
    this.bSignUp = bSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the view is added once, below, when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing button.
    missingId: {
      id = R.id.b_facebook;
      MaterialButton bFacebook = ViewBindings.findChildViewById(rootView, id);
      if (bFacebook == null) {
        break missingId;
      }
      id = R.id.b_google;
      MaterialButton bGoogle = ViewBindings.findChildViewById(rootView, id);
      if (bGoogle == null) {
        break missingId;
      }
      id = R.id.b_sign_up;
      MaterialButton bSignUp = ViewBindings.findChildViewById(rootView, id);
      if (bSignUp == null) {
        break missingId;
      }
      // The cast expects the row's root view to be a LinearLayout.
      return new LayoutButtonsBinding((LinearLayout) rootView, bFacebook, bGoogle, bSignUp);
    }
    // Example: if b_facebook and b_google are found but b_sign_up is not, the message names
    // b_sign_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
