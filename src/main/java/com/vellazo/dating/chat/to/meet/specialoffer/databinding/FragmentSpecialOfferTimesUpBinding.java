/*
 * Gives typed access to the fragment_special_offer_times_up layout and keeps only six of its views
 * as fields: the ConstraintLayout root, the get and close buttons, and the bonus, price and timer
 * texts. bind is reached directly or from inflate, and checks eighteen child IDs in order.
 * Guidelines, images, spaces, a Lottie view and extra texts must all exist for binding to succeed,
 * even though this class gives no access to them. A failed lookup throws with the missing ID's
 * name.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_special_offer_times_up.xml. */
public final class FragmentSpecialOfferTimesUpBinding implements ViewBinding {
  /**
   * Reached only through getRoot; holds the same object bind received, cast to ConstraintLayout.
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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimer;

  public FragmentSpecialOfferTimesUpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bGet, @NonNull ImageButton ibClose, @NonNull TextView tvBonus, @NonNull TextView tvPrice, @NonNull TextView tvTimer) {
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
  public static FragmentSpecialOfferTimesUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOfferTimesUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so root is the layout root, then attaches it itself;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_special_offer_times_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOfferTimesUpBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id on that view and the throw below names it; for
    // example, a layout without iv_girl fails after nine successful lookups.
    missingId: {
      id = R.id.b_get;
      MaterialButton bGet = ViewBindings.findChildViewById(rootView, id);
      if (bGet == null) {
        break missingId;
      }
      // From here the guideline, image, space, Lottie and container lookups are held only as
      // locals, yet each must exist and match its declared type; a view of another type throws
      // ClassCastException at the assignment.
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
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }
      id = R.id.iv_background;
      ImageView ivBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundView == null) {
        break missingId;
      }
      id = R.id.iv_coins_container;
      // Must be a ConstraintLayout or a subclass in the layout, otherwise the assignment throws
      // ClassCastException.
      ConstraintLayout ivCoinsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsContainerView == null) {
        break missingId;
      }
      id = R.id.iv_coins_container_padding;
      Space ivCoinsContainerPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsContainerPaddingView == null) {
        break missingId;
      }
      id = R.id.iv_free_ads;
      ImageView ivFreeAdsView = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeAdsView == null) {
        break missingId;
      }
      id = R.id.iv_free_ads_container_padding;
      Space ivFreeAdsContainerPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeAdsContainerPaddingView == null) {
        break missingId;
      }
      id = R.id.iv_girl;
      ImageView ivGirlView = ViewBindings.findChildViewById(rootView, id);
      if (ivGirlView == null) {
        break missingId;
      }
      id = R.id.lav_pules;
      // lav_pules is required like the rest, and its LottieAnimationView type ties this layout to
      // the Lottie library.
      LottieAnimationView lavPulesView = ViewBindings.findChildViewById(rootView, id);
      if (lavPulesView == null) {
        break missingId;
      }
      id = R.id.ll_free_ads;
      ConstraintLayout llFreeAdsView = ViewBindings.findChildViewById(rootView, id);
      if (llFreeAdsView == null) {
        break missingId;
      }
      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }
      id = R.id.tv_free_ads;
      TextView tvFreeAdsView = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAdsView == null) {
        break missingId;
      }
      // tv_get is a separate required text, distinct from the b_get button found first.
      id = R.id.tv_get;
      TextView tvGetView = ViewBindings.findChildViewById(rootView, id);
      if (tvGetView == null) {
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
      id = R.id.tv_title;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }
      // Only six of the eighteen found views reach the constructor; the rest go out of scope once
      // the checks pass.
      return new FragmentSpecialOfferTimesUpBinding((ConstraintLayout) rootView, bGet, ibClose, tvBonus, tvPrice, tvTimer);
    }
    // Runs only after a break, turning the last assigned id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
