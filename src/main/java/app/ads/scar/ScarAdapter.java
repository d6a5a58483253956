/*
 * Builds a loader for each banner, interstitial or rewarded request from the context, the request,
 * loaderFactory and the inherited d, then stores a listener built from the matching handler in the
 * loader's g field. Each load is started from a Runnable passed to i.l, not called directly here.
 * Interstitial and rewarded loads pass a callback that, on onAdLoaded, records the loader through
 * b.put under adRequest.a. The banner load passes null, so banners get no such entry.
 */
package app.ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.h;
import com.unity3d.scar.adapter.common.i;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import er.b_2;

public final class ScarAdapter extends h {

  public hr.a_2 loaderFactory;

  public ScarAdapter(com.unity3d.scar.adapter.common.c_2 scarConfig) {
    super(scarConfig);
  }

  @Override
  public final void b(
      final Context context,
      final BannerView bannerView,
      final er.c_2 adRequest,
      final int width,
      final int height,
      final ScarBannerAdHandler scarBannerAdHandler) {
    // The banner loader also needs the host BannerView, the requested width and height, and a
    // fresh AdView. All are set before the start task is queued.
    ir.c_2 adLoader =
        new ir.c_2(context, adRequest, loaderFactory, d, 0);
    adLoader.h = bannerView;
    adLoader.i = width;
    adLoader.j = height;
    adLoader.k = new AdView(context);

    // The listener gets both the handler and the loader and is then stored back on the loader, so
    // each refers to the other.
    ir.d_2 bannerAdListener = new ir.d_2(scarBannerAdHandler, adLoader);
    adLoader.g = bannerAdListener;

    i.l(new BannerStartTask(adLoader));
  }

  @Override
  public final void c(
      final Context context,
      final er.c_2 adRequest,
      final ScarInterstitialAdHandler scarInterstitialAdHandler) {
    final ir.e adLoader =
        new ir.e(context, adRequest, loaderFactory, d, 0);
    ir.f interstitialAdListener =
        new ir.f(scarInterstitialAdHandler, adLoader);
    adLoader.g = interstitialAdListener;

    i.l(new Runnable() {
      @Override
      public void run() {
        b_2 listener = new b_2() {
          @Override
          public void onAdLoaded() {
            // This runs only after a successful load, so a load that never reports onAdLoaded adds
            // nothing under adRequest.a.
            ScarAdapter.this.b.put(adRequest.a, adLoader);
          }
        };
        adLoader.a(listener);
      }
    });
  }

  @Override
  public final void a(
      final Context context,
      final er.c_2 adRequest,
      final ScarRewardedAdHandler scarRewardedAdHandler) {
    // Same wiring as the interstitial path, using the rewarded handler and listener types.
    final ir.g_2 adLoader = new ir.g_2(context, adRequest, loaderFactory, d, 0);
    ir.h rewardedAdListener = new ir.h(scarRewardedAdHandler, adLoader);
    adLoader.g = rewardedAdListener;

    i.l(new Runnable() {
      @Override
      public void run() {
        b_2 listener = new b_2() {
          @Override
          public void onAdLoaded() {
            // The rewarded loader is recorded the same way, keyed by adRequest.a.
            ScarAdapter.this.b.put(adRequest.a, adLoader);
          }
        };
        adLoader.a(listener);
      }
    });
  }
}
