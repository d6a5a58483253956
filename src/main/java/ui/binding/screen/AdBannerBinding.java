/*
 * Holds typed references to the views of the ad_banner layout: a LinearLayout root with a
 * MaxAdView and a ShimmerFrameLayout inside it. inflate creates the layout and hands it to bind,
 * which looks up each child by id in a fixed order and throws NullPointerException naming the
 * first id it cannot find.
 */
package ui.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valrovio.chat.to.flirt.R;

/** Binds ad_banner.xml. */
public final class AdBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaxAdView adView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public AdBannerBinding(@NonNull LinearLayout root, @NonNull MaxAdView adView, @NonNull ShimmerFrameLayout shimmerView) {
    this.root = root;
    this.adView = adView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the root; adding happens below only on request, and attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the lookup in progress, so a break leaves it naming the absent view: if
      // fl_shimmer is not found, id is R.id.fl_shimmer and the message ends with its resource
      // name.
      id = R.id.banner_ad_view;
      MaxAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      id = R.id.fl_shimmer;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new AdBannerBinding((LinearLayout) rootView, adView, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
