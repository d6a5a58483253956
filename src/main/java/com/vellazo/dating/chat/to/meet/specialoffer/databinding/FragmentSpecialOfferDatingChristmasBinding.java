/*
 * Holds typed references to the views of the fragment_special_offer_dating_christmas layout: the
 * root ConstraintLayout, the get and close buttons, and the bonus, price and timer texts. Both
 * inflate methods end in bind. bind looks up each required child and builds the instance only when
 * all five are found; otherwise it throws, naming the first missing ID.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_special_offer_dating_christmas.xml. */
public final class FragmentSpecialOfferDatingChristmasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bGet;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimer;

  public FragmentSpecialOfferDatingChristmasBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bGet, @NonNull ImageButton ibClose, @NonNull TextView tvBonus, @NonNull TextView tvPrice, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.bGet = bGet;
    this.ibClose = ibClose;
    this.tvBonus = tvBonus;
    this.tvPrice = tvPrice;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialOfferDatingChristmasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOfferDatingChristmasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent;
    // attaching is done here instead, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_special_offer_dating_christmas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOfferDatingChristmasBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id on the view that was missing; if
    // tv_price is absent, three lookups pass and the message names tv_price.
    missingId: {
      id = R.id.b_get;
      MaterialButton bGet = ViewBindings.findChildViewById(rootView, id);
      if (bGet == null) {
        break missingId;
      }
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }
      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSpecialOfferDatingChristmasBinding((ConstraintLayout) rootView, bGet, ibClose, tvBonus, tvPrice, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
