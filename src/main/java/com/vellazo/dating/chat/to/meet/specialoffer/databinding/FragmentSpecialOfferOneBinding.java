/*
 * Maps the fragment_special_offer_one layout to typed fields: the ConstraintLayout root, the get
 * and close buttons, the bonus, free-ads label and price texts, and tvMinFirst, tvMinSecond,
 * tvSecFirst and tvSecSecond. The inflate overloads create the view tree and hand its root to
 * bind, which fetches the nine children one by one. It returns an instance only if each child is
 * present. Any missing child stops the chain and raises a NullPointerException carrying that
 * child's resource name.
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

/** Binds fragment_special_offer_one.xml. */
public final class FragmentSpecialOfferOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the child views it is not a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bGet;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvFreeAdsLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvMinFirst;

  @NonNull
  public final TextView tvMinSecond;

  @NonNull
  public final TextView tvSecFirst;

  @NonNull
  public final TextView tvSecSecond;

  public FragmentSpecialOfferOneBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bGet, @NonNull ImageButton ibClose, @NonNull TextView tvBonus, @NonNull TextView tvFreeAdsLabel, @NonNull TextView tvPrice, @NonNull TextView tvMinFirst, @NonNull TextView tvMinSecond, @NonNull TextView tvSecFirst, @NonNull TextView tvSecSecond) {
    this.rootView = rootView;
    this.bGet = bGet;
    this.ibClose = ibClose;
    this.tvBonus = tvBonus;
    this.tvFreeAdsLabel = tvFreeAdsLabel;
    this.tvPrice = tvPrice;
    this.tvMinFirst = tvMinFirst;
    this.tvMinSecond = tvMinSecond;
    this.tvSecFirst = tvSecFirst;
    this.tvSecSecond = tvSecSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialOfferOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOfferOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so root is this layout's own root even when parent is given;
    // attachment happens just after and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_special_offer_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOfferOneBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order, each overwriting id first; if tv_min_second and
    // tv_sec_first are both absent, six lookups succeed, the break happens at tv_min_second, and
    // tv_sec_first is never checked.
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
      id = R.id.tv_free_ads_label;
      TextView tvFreeAdsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAdsLabel == null) {
        break missingId;
      }
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      // All four min/sec views are required; a layout lacking any of them cannot be bound.
      id = R.id.tv_min_first;
      TextView tvMinFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvMinFirst == null) {
        break missingId;
      }
      id = R.id.tv_min_second;
      TextView tvMinSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSecond == null) {
        break missingId;
      }
      id = R.id.tv_sec_first;
      TextView tvSecFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSecFirst == null) {
        break missingId;
      }
      id = R.id.tv_sec_second;
      TextView tvSecSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecSecond == null) {
        break missingId;
      }
      // Arguments must follow the constructor's parameter order; swapping two TextViews here would
      // compile but bind the wrong views.
      return new FragmentSpecialOfferOneBinding((ConstraintLayout) rootView, bGet, ibClose, tvBonus, tvFreeAdsLabel, tvPrice, tvMinFirst, tvMinSecond, tvSecFirst, tvSecSecond);
    }
    // Reached only by a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
