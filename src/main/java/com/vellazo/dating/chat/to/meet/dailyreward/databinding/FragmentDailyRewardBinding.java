/*
 * Holds the views of fragment_daily_reward.xml after one lookup, so callers read fields instead of
 * searching the tree. inflate builds the layout and passes it to bind. bind finds eight required
 * views by id in a fixed order and throws on the first one absent, naming it. getRoot returns the
 * outer ConstraintLayout.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.databinding;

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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

/** Binds fragment_daily_reward.xml. */
public final class FragmentDailyRewardBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bGetReward;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MoneyView mvMoney;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final MaterialToolbar subToolbar;

  @NonNull
  public final ConstraintLayout clDays;

  /**
   * Takes views already found; bind is the path that checks each one exists.
   */
  public FragmentDailyRewardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bGetReward, @NonNull ImageView ivAvatar, @NonNull ImageView ivIcon, @NonNull MoneyView mvMoney, @NonNull MaterialToolbar toolbar, @NonNull TextView tvLogo, @NonNull MaterialToolbar subToolbar, @NonNull ConstraintLayout clDays) {
    this.rootView = rootView;
    this.bGetReward = bGetReward;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.mvMoney = mvMoney;
    this.toolbar = toolbar;
    this.tvLogo = tvLogo;
    this.subToolbar = subToolbar;
    this.clDays = clDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, parent only supplies the root's layout params; the addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_daily_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyRewardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was absent.
    int id;
    // A failed lookup breaks out of this labelled block; the return inside runs only when all
    // eight views are found.
    missingId: {
      id = R.id.b_get_reward;
      MaterialButton bGetReward = ViewBindings.findChildViewById(rootView, id);
      if (bGetReward == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.mv_money;
      MoneyView mvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mvMoney == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }
      id = R.id.sub_toolbar;
      MaterialToolbar subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }
      id = R.id.cl_days;
      ConstraintLayout clDays = ViewBindings.findChildViewById(rootView, id);
      if (clDays == null) {
        break missingId;
      }
      return new FragmentDailyRewardBinding((ConstraintLayout) rootView, bGetReward, ivAvatar, ivIcon, mvMoney, toolbar, tvLogo, subToolbar, clDays);
    }
    // For example, a layout without iv_icon leaves the block after bGetReward and ivAvatar were
    // found, with id still R.id.iv_icon. That id's resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
