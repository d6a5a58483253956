/*
 * Runnable that starts the held loader by calling a(null) when it runs.
 */
package app.ads.scar;

import ir.c_2;

public final class BannerStartTask implements Runnable {
  public final c_2 adLoader;

  public BannerStartTask(c_2 bannerLoader) {
    this.adLoader = bannerLoader;
  }

  @Override
  public final void run() {
    adLoader.a(null);
  }
}
