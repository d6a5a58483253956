package app.viewbinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds a toolbar, a title TextView and a ViewPager2, each set once.
 */
public final class PagerToolbarBinding implements ViewBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nothing checks for null, so each argument is stored as passed.
   */
  public PagerToolbarBinding(@NonNull MaterialToolbar toolbar, @NonNull TextView titleText,
      @NonNull ViewPager2 viewPager) {
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws UnsupportedOperationException whenever called.
    throw new UnsupportedOperationException();
  }
}
