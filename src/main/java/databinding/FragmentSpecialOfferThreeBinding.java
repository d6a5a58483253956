/*
 * Gives typed access to the R.layout.fragment_special_offer_three layout. inflate builds the tree
 * and hands its root to bind, which checks fifteen child ids in a fixed order. Six views are kept
 * as fields: the get button, the close button, and the bonus, minute, price and second text views.
 * The two guidelines, three image views, the animation view and three other text views are only
 * checked for presence. Any absent id stops binding with a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

/** Binds fragment_special_offer_three.xml. */
public final class FragmentSpecialOfferThreeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a root of another type fails
   * there with a ClassCastException.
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
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  /**
   * Assigns the views as given, with no lookup or null check; bind supplies them in its lookup
   * order.
   */
  public FragmentSpecialOfferThreeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bGet, @NonNull ImageButton ibClose, @NonNull TextView tvBonus, @NonNull TextView tvMinute, @NonNull TextView tvPrice, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.bGet = bGet;
    this.ibClose = ibClose;
    this.tvBonus = tvBonus;
    this.tvMinute = tvMinute;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialOfferThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, and attaching is a separate
   * addView. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentSpecialOfferThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_offer_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOfferThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the one that failed. For
    // example, if every view through tv_bonus is found but tv_free_ads is not, the message names
    // tv_free_ads and no later lookup runs.
    missingId: {
      id = R.id.b_get;
      MaterialButton bGet = ViewBindings.findChildViewById(rootView, id);
      if (bGet == null) {
        break missingId;
      }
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
      id = R.id.iv_delimiter;
      ImageView ivDelimiterView = ViewBindings.findChildViewById(rootView, id);
      if (ivDelimiterView == null) {
        break missingId;
      }
      id = R.id.iv_free_ads;
      ImageView ivFreeAdsView = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeAdsView == null) {
        break missingId;
      }
      id = R.id.lav_pules;
      LottieAnimationView lavPulesView = ViewBindings.findChildViewById(rootView, id);
      if (lavPulesView == null) {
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
      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }
      id = R.id.tv_percent;
      TextView tvPercentView = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentView == null) {
        break missingId;
      }
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups return non-null. The root cast needs the inflated
      // root to be a ConstraintLayout.
      return new FragmentSpecialOfferThreeBinding((ConstraintLayout) rootView, bGet, ibClose, tvBonus, tvMinute, tvPrice, tvSecond);
    }
    // getResourceName returns the package-qualified name of the failing id, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
