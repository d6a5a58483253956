/*
 * Gives typed access to the R.layout.fragment_special_offer_dating layout. inflate builds the tree
 * and hands its root to bind, which checks twenty-one child ids in a fixed order. Only seven are
 * kept as fields: the get button, the close button and five text views. The five guidelines, four
 * image views, the animation view and four other text views are checked for presence and then
 * dropped. A single absent id aborts binding with a NullPointerException naming it, so the layout
 * must keep every id that bind lists.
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

/** Binds fragment_special_offer_dating.xml. */
public final class FragmentSpecialOfferDatingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a layout whose root has another
   * type fails there with a ClassCastException.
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
  public final TextView tvFreeAdsDescription;

  @NonNull
  public final TextView tvFreeAdsLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimer;

  /**
   * The parameters follow bind's lookup order, with the views that are only checked for presence
   * left out.
   */
  public FragmentSpecialOfferDatingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bGet, @NonNull ImageButton ibClose, @NonNull TextView tvBonus, @NonNull TextView tvFreeAdsDescription, @NonNull TextView tvFreeAdsLabel, @NonNull TextView tvPrice, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.bGet = bGet;
    this.ibClose = ibClose;
    this.tvBonus = tvBonus;
    this.tvFreeAdsDescription = tvFreeAdsDescription;
    this.tvFreeAdsLabel = tvFreeAdsLabel;
    this.tvPrice = tvPrice;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialOfferDatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout parameters, and attaching happens through
   * addView. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentSpecialOfferDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_offer_dating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOfferDatingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first null, so when several views are absent
    // only the earliest is reported. For example, with both g_content and tv_title gone, the
    // message names g_content.
    missingId: {
      id = R.id.b_get;
      MaterialButton bGet = ViewBindings.findChildViewById(rootView, id);
      if (bGet == null) {
        break missingId;
      }
      // This lookup and the guideline, image, animation and extra text lookups like it are held
      // only in local variables, so their sole effect is the presence check.
      id = R.id.g_center_vertical;
      Guideline gCenterVerticalView = ViewBindings.findChildViewById(rootView, id);
      if (gCenterVerticalView == null) {
        break missingId;
      }
      id = R.id.g_cloud_bottom;
      Guideline gCloudBottomView = ViewBindings.findChildViewById(rootView, id);
      if (gCloudBottomView == null) {
        break missingId;
      }
      id = R.id.g_content;
      Guideline gContentView = ViewBindings.findChildViewById(rootView, id);
      if (gContentView == null) {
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
      id = R.id.iv_cloud_left;
      ImageView ivCloudLeftView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudLeftView == null) {
        break missingId;
      }
      id = R.id.iv_cloud_right;
      ImageView ivCloudRightView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudRightView == null) {
        break missingId;
      }
      id = R.id.iv_content;
      ImageView ivContentView = ViewBindings.findChildViewById(rootView, id);
      if (ivContentView == null) {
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
      id = R.id.tv_coins_note;
      TextView tvCoinsNoteView = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsNoteView == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView tvDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionView == null) {
        break missingId;
      }
      id = R.id.tv_free_ads_description;
      TextView tvFreeAdsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAdsDescription == null) {
        break missingId;
      }
      id = R.id.tv_free_ads_label;
      TextView tvFreeAdsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAdsLabel == null) {
        break missingId;
      }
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
      // Reached only after all twenty-one lookups succeed. The cast needs the inflated root itself
      // to be a ConstraintLayout.
      return new FragmentSpecialOfferDatingBinding((ConstraintLayout) rootView, bGet, ibClose, tvBonus, tvFreeAdsDescription, tvFreeAdsLabel, tvPrice, tvTimer);
    }
    // getResourceName gives the package-qualified name of the failing id, which concat appends to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
