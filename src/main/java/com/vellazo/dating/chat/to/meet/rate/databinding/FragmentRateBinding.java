/*
 * Gives typed access to the rate screen layout, whose root must be a NestedScrollView. The inflate
 * overloads inflate it and pass the root to bind. bind checks eight ids in order and throws,
 * naming the first one missing. Only the close button and the rb_rating bar are kept; the other
 * six views must still exist but are not exposed.
 */
package com.vellazo.dating.chat.to.meet.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds fragment_rate.xml. */
public final class FragmentRateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Bound from rb_rating. The layout also holds rb_indicator of the same type, which bind checks
   * but does not keep.
   */
  @NonNull
  public final AppCompatRatingBar rbRating;

  public FragmentRateBinding(@NonNull NestedScrollView rootView, @NonNull ImageButton ibClose, @NonNull AppCompatRatingBar rbRating) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rbRating = rbRating;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attaching, if asked
    // for, happens by hand below.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }
      // iv_rate, iv_title, rb_indicator and the three text ids after them are presence checks
      // only; a missing one still makes bind throw.
      id = R.id.iv_rate;
      ImageView ivRateView = ViewBindings.findChildViewById(rootView, id);
      if (ivRateView == null) {
        break missingId;
      }
      id = R.id.iv_title;
      ImageView ivTitleView = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleView == null) {
        break missingId;
      }
      id = R.id.rb_indicator;
      AppCompatRatingBar rbIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (rbIndicatorView == null) {
        break missingId;
      }
      id = R.id.rb_rating;
      AppCompatRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }
      id = R.id.tv_thank_you;
      TextView tvThankYouView = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouView == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }
      id = R.id.tv_your_opinion;
      TextView tvYourOpinionView = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOpinionView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentRateBinding((NestedScrollView) rootView, ibClose, rbRating);
    }
    // Converts the id left by the block into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
