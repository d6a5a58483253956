package ui.binding.screen;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the single BottomNavigationView, which never changes after construction.
 */
public final class NavigationBinding implements ViewBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  public NavigationBinding(@NonNull BottomNavigationView bottomNav) {
    this.bottomNav = bottomNav;
  }
}
