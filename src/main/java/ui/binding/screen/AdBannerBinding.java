package ui.binding.screen;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for a banner layout: a LinearLayout root holding the MaxAdView and a shimmer view. All
 * three are final and non-null.
 */
public final class AdBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaxAdView adView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public AdBannerBinding(@NonNull LinearLayout root, @NonNull MaxAdView adView,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.root = root;
    this.adView = adView;
    this.shimmerView = shimmerView;
  }
}
