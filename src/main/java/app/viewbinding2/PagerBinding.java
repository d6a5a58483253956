package app.viewbinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a single ViewPager2 set once by the constructor.
 */
public final class PagerBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 viewPager;

  public PagerBinding(@NonNull ViewPager2 viewPager) {
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so use viewPager instead.
    throw new UnsupportedOperationException();
  }
}
