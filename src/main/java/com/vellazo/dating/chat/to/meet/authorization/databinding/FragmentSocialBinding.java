/*
 * Wraps the social sign-in layout and exposes the nested button row as its own
 * LayoutButtonsBinding, the account and policy text views, and a loading view. Both inflate forms
 * end in bind, which checks seven views in order, binds the button row on the way and throws for
 * the first view missing.
 */
package com.vellazo.dating.chat.to.meet.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.LoadingView;

/** Binds fragment_social.xml. */
public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; the row's buttons are reached through its fields.
   */
  @NonNull
  public final LayoutButtonsBinding lButtons;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final LoadingView vLoading;

  public FragmentSocialBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutButtonsBinding lButtons, @NonNull TextView tvAlreadyHaveAccount, @NonNull TextView tvPolicy, @NonNull LoadingView vLoading) {
    this.rootView = rootView;
    this.lButtons = lButtons;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvPolicy = tvPolicy;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and the view is added once, below, when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id naming the view just searched.
    missingId: {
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
      id = R.id.l_buttons;
      // The row is found as a plain View, since only its presence matters here; the typed button
      // lookups are left to LayoutButtonsBinding.
      View lButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (lButtonsView == null) {
        break missingId;
      }
      // Binding the row can throw its own NullPointerException for a missing button, or a
      // ClassCastException if the row root is not a LinearLayout. Either throw escapes before
      // tv_already_have_account and the later views are checked.
      LayoutButtonsBinding lButtons = LayoutButtonsBinding.bind(lButtonsView);
      id = R.id.tv_already_have_account;
      TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount == null) {
        break missingId;
      }
      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }
      id = R.id.v_loading;
      LoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // The cast expects a ConstraintLayout root.
      return new FragmentSocialBinding((ConstraintLayout) rootView, lButtons, tvAlreadyHaveAccount, tvPolicy, vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
