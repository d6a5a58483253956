/*
 * Wraps the navigation layout, whose root is itself the bound BottomNavigationView; inflate
 * creates it and bind only checks for null and casts.
 */
package ui.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrovio.chat.to.flirt.R;

/** Binds navigation.xml. */
public final class NavigationBinding implements ViewBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  public NavigationBinding(@NonNull BottomNavigationView bottomNav) {
    this.bottomNav = bottomNav;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return bottomNav;
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; the root is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so it is rejected here with the
    // message "rootView"; a root of any other view type throws ClassCastException in the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NavigationBinding((BottomNavigationView) rootView);
  }
}
