/*
 * Holds the two required views of fragment_bonus_reward.xml. inflate builds that layout, and bind
 * finds b_get_reward, then toolbar, by id. If one is absent, bind throws with that id's resource
 * name; getRoot returns the outer ConstraintLayout.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_bonus_reward.xml. */
public final class FragmentEvtaRexBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bGetReward;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentEvtaRexBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bGetReward, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bGetReward = bGetReward;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvtaRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvtaRexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bonus_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvtaRexBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves this block with id still set to it, so the message names that view.
    // With both found, the constructor call inside returns.
    missingId: {
      id = R.id.b_get_reward;
      MaterialButton bGetReward = ViewBindings.findChildViewById(rootView, id);
      if (bGetReward == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new FragmentEvtaRexBinding((ConstraintLayout) rootView, bGetReward, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
