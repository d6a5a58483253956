/*
 * Gives typed access to the views of the fragment_user layout: a ConstraintLayout root with twenty
 * children. They are buttons, image and text views, linear layouts, a toolbar, a constraint Group
 * and two plain views. Both inflate methods hand the new root to bind. bind looks each child up by
 * id in field order and builds the binding only when all twenty are found. After that, the binding
 * holds its views and does no further lookups.
 */
package com.vellazo.dating.chat.to.meet.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_user.xml. */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * The layout root. bind casts its argument to ConstraintLayout, so binding any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bAddBalance;

  @NonNull
  public final MaterialButton bGetIt;

  /**
   * A ConstraintLayout Group draws nothing of its own. Changing its visibility changes the
   * visibility of the views it references in the layout.
   */
  @NonNull
  public final Group gBanner;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivConfirmEmail;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llAddPhoto;

  @NonNull
  public final LinearLayout llConfirmEmail;

  @NonNull
  public final LinearLayout llDailyReward;

  @NonNull
  public final LinearLayout llLikedMe;

  @NonNull
  public final LinearLayout llMessages;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvDailyReward;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnreadMessagesCount;

  @NonNull
  public final TextView tvUnviewedLikesCount;

  /**
   * vBalance and vBanner are typed only as View, so only View members are reachable through them.
   */
  @NonNull
  public final View vBalance;

  @NonNull
  public final View vBanner;

  /**
   * Takes views that are already found. Nothing here checks that they belong to rootView, so
   * direct callers must pass views from the same inflated layout.
   */
  public FragmentUserBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bAddBalance, @NonNull MaterialButton bGetIt, @NonNull Group gBanner, @NonNull ImageView ivAvatar, @NonNull ImageView ivConfirmEmail, @NonNull ImageView ivGift, @NonNull LinearLayout llAddPhoto, @NonNull LinearLayout llConfirmEmail, @NonNull LinearLayout llDailyReward, @NonNull LinearLayout llLikedMe, @NonNull LinearLayout llMessages, @NonNull MaterialToolbar toolbar, @NonNull TextView tvBalance, @NonNull TextView tvConfirmEmail, @NonNull TextView tvDailyReward, @NonNull TextView tvName, @NonNull TextView tvUnreadMessagesCount, @NonNull TextView tvUnviewedLikesCount, @NonNull View vBalance, @NonNull View vBanner) {
    this.rootView = rootView;
    this.bAddBalance = bAddBalance;
    this.bGetIt = bGetIt;
    this.gBanner = gBanner;
    this.ivAvatar = ivAvatar;
    this.ivConfirmEmail = ivConfirmEmail;
    this.ivGift = ivGift;
    this.llAddPhoto = llAddPhoto;
    this.llConfirmEmail = llConfirmEmail;
    this.llDailyReward = llDailyReward;
    this.llLikedMe = llLikedMe;
    this.llMessages = llMessages;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvDailyReward = tvDailyReward;
    this.tvName = tvName;
    this.tvUnreadMessagesCount = tvUnreadMessagesCount;
    this.tvUnviewedLikesCount = tvUnviewedLikesCount;
    this.vBalance = vBalance;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs.
    // When attachToParent is true, the root is added to parent by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all twenty checks. Each step writes its id before the
    // lookup, so a break leaves id naming exactly the view that was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss. If several views are absent, only
      // the first is reported, such as b_add_balance ahead of v_banner.
      id = R.id.b_add_balance;
      MaterialButton bAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (bAddBalance == null) {
        break missingId;
      }
      id = R.id.b_get_it;
      MaterialButton bGetIt = ViewBindings.findChildViewById(rootView, id);
      if (bGetIt == null) {
        break missingId;
      }
      id = R.id.g_banner;
      Group gBanner = ViewBindings.findChildViewById(rootView, id);
      if (gBanner == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.iv_confirm_email;
      ImageView ivConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmEmail == null) {
        break missingId;
      }
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }
      id = R.id.ll_add_photo;
      LinearLayout llAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llAddPhoto == null) {
        break missingId;
      }
      id = R.id.ll_confirm_email;
      LinearLayout llConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmEmail == null) {
        break missingId;
      }
      id = R.id.ll_daily_reward;
      LinearLayout llDailyReward = ViewBindings.findChildViewById(rootView, id);
      if (llDailyReward == null) {
        break missingId;
      }
      id = R.id.ll_liked_me;
      LinearLayout llLikedMe = ViewBindings.findChildViewById(rootView, id);
      if (llLikedMe == null) {
        break missingId;
      }
      id = R.id.ll_messages;
      LinearLayout llMessages = ViewBindings.findChildViewById(rootView, id);
      if (llMessages == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }
      id = R.id.tv_confirm_email;
      TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }
      id = R.id.tv_daily_reward;
      TextView tvDailyReward = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyReward == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_unread_messages_count;
      TextView tvUnreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessagesCount == null) {
        break missingId;
      }
      id = R.id.tv_unviewed_likes_count;
      TextView tvUnviewedLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnviewedLikesCount == null) {
        break missingId;
      }
      id = R.id.v_balance;
      View vBalance = ViewBindings.findChildViewById(rootView, id);
      if (vBalance == null) {
        break missingId;
      }
      // v_banner is the last check; getting past it means all twenty views were found.
      id = R.id.v_banner;
      View vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }
      // Every field is final and non-null from here on, so code that uses them needs no null
      // checks.
      return new FragmentUserBinding((ConstraintLayout) rootView, bAddBalance, bGetIt, gBanner, ivAvatar, ivConfirmEmail, ivGift, llAddPhoto, llConfirmEmail, llDailyReward, llLikedMe, llMessages, toolbar, tvBalance, tvConfirmEmail, tvDailyReward, tvName, tvUnreadMessagesCount, tvUnviewedLikesCount, vBalance, vBanner);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a layout lacking
    // tv_name fails with a message ending in "id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its name rather than returned
    // as null, so no partial binding is ever produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
