/*
 * Gives typed access to the search profile layout. Its ConstraintLayout root holds an avatar
 * image, a MoneyView and the vp_profiles ViewPager2. The inflate overloads inflate the layout and
 * pass the root to bind. bind checks the three ids in order and throws with the resource name of
 * the first one missing.
 */
package com.vellazo.dating.chat.to.meet.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

/** Binds fragment_search_profile.xml. */
public final class FragmentSearchProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MoneyView mvMoney;

  @NonNull
  public final ViewPager2 vpProfiles;

  public FragmentSearchProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull MoneyView mvMoney, @NonNull ViewPager2 vpProfiles) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mvMoney = mvMoney;
    this.vpProfiles = vpProfiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, not the parent; the parent, if
    // non-null, still provides layout params.
    View root = inflater.inflate(R.layout.fragment_search_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the missing view's id out of the block.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.mv_money;
      MoneyView mvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mvMoney == null) {
        break missingId;
      }
      id = R.id.vp_profiles;
      ViewPager2 vpProfiles = ViewBindings.findChildViewById(rootView, id);
      if (vpProfiles == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSearchProfileBinding((ConstraintLayout) rootView, ivAvatar, mvMoney, vpProfiles);
    }
    // Converts that id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
