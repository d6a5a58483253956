/*
 * Binds the R.layout.fragment_special_offer_times_up_christmas layout under a ConstraintLayout
 * root and keeps three of its views as fields. bind still requires twelve views to exist beneath
 * the root and throws at the first one absent. The other nine lookups serve only as presence
 * checks. Inflation and attaching follow the same inflate-then-bind route as the other bindings in
 * this package.
 */
package app.binding.action;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

/** Binds fragment_special_offer_times_up_christmas.xml. */
public final class ButtonCaptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  /**
   * Takes only the three kept views; the other views that bind checks are never passed in or
   * stored.
   */
  public ButtonCaptionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton primaryButton, @NonNull ImageButton closeButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, shapes only the root's layout params here; attaching is done
    // separately below so that bind receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_special_offer_times_up_christmas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCaptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs map onto differently named fields: b_get fills primaryButton, ib_close fills
      // closeButton and tv_timer fills titleText.
      id = R.id.b_get;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.ib_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.tv_timer;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // From here on, each lookup only proves that the view exists and then drops the result.
      // Removing any of these nine views from the layout still makes bind throw, even though no
      // field uses it.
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
      id = R.id.lav_pules;
      // The lookup is typed, so a view with this ID that is not a LottieAnimationView fails with
      // ClassCastException rather than the missing-view error.
      LottieAnimationView lavPulesView = ViewBindings.findChildViewById(rootView, id);
      if (lavPulesView == null) {
        break missingId;
      }
      id = R.id.tv_free_ads;
      TextView tvFreeAdsView = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAdsView == null) {
        break missingId;
      }
      id = R.id.tv_get;
      TextView tvGetView = ViewBindings.findChildViewById(rootView, id);
      if (tvGetView == null) {
        break missingId;
      }
      id = R.id.tv_percent;
      TextView tvPercentView = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentView == null) {
        break missingId;
      }
      id = R.id.tv_period;
      TextView tvPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodView == null) {
        break missingId;
      }
      id = R.id.tv_times_up;
      TextView tvTimesUpView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesUpView == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }
      // Only rootView and the first three views are stored; every other view found above becomes
      // unreachable through this binding.
      return new ButtonCaptionBinding((ConstraintLayout) rootView, primaryButton, closeButton, titleText);
    }
    // id still holds the failing lookup's ID, so the message names one view: the first absent in
    // the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
