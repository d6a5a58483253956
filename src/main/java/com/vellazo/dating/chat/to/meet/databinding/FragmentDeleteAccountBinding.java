/*
 * Holds the views of fragment_delete_account.xml. inflate builds the layout, and bind checks nine
 * ids in order, keeping four views plus a CaptionBinding for the included v_bg_coins view. The two
 * guidelines, iv_icons and tv_title must be present but are not kept, so removing any of them
 * makes bind throw although no field refers to them. The first missing id ends in a
 * NullPointerException naming it.
 */
package com.vellazo.dating.chat.to.meet.databinding;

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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import ui.binding.screen.CaptionBinding;

/** Binds fragment_delete_account.xml. */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bDeleteAccount;

  @NonNull
  public final MaterialButton bGet;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  /**
   * A nested binding rather than a view: bind wraps the v_bg_coins view with CaptionBinding.bind,
   * so its children are reached through this field.
   */
  @NonNull
  public final CaptionBinding vBgCoins;

  public FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bDeleteAccount, @NonNull MaterialButton bGet, @NonNull MaterialToolbar toolbar, @NonNull TextView tvDescription, @NonNull CaptionBinding vBgCoins) {
    this.rootView = rootView;
    this.bDeleteAccount = bDeleteAccount;
    this.bGet = bGet;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.vBgCoins = vBgCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params; the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id set to the missing view. For example, a layout
    // lacking g_start stops after b_delete_account, b_get and g_end were found, and the message
    // names g_start.
    missingId: {
      id = R.id.b_delete_account;
      MaterialButton bDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (bDeleteAccount == null) {
        break missingId;
      }
      id = R.id.b_get;
      MaterialButton bGet = ViewBindings.findChildViewById(rootView, id);
      if (bGet == null) {
        break missingId;
      }
      // Looked up only to require it; the result is dropped after the null check, as are g_start,
      // iv_icons and tv_title.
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
      id = R.id.iv_icons;
      ImageView ivIconsView = ViewBindings.findChildViewById(rootView, id);
      if (ivIconsView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }
      id = R.id.v_bg_coins;
      View captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }
      // Runs only after v_bg_coins was found, so CaptionBinding.bind always receives a present
      // view.
      CaptionBinding caption = CaptionBinding.bind(captionView);
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, bDeleteAccount, bGet, toolbar, tvDescription, caption);
    }
    // Turns the id still held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
