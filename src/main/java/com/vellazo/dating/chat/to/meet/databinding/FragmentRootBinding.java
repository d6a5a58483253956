/*
 * Binds fragment_root.xml, whose ConstraintLayout root holds the nav host container and the bottom
 * navigation bar. bind requires both ids, nav_host_root first, but keeps only the bottom bar as a
 * field. The container is checked for presence and then dropped. A missing id ends in a
 * NullPointerException naming it.
 */
package com.vellazo.dating.chat.to.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_root.xml. */
public final class FragmentRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child kept; the nav host container has to be looked up again in the root.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  public FragmentRootBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_root;
      // Checked first, so a layout lacking both views reports nav_host_root.
      FragmentContainerView navHostRootView = ViewBindings.findChildViewById(rootView, id);
      if (navHostRootView == null) {
        break missingId;
      }
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      return new FragmentRootBinding((ConstraintLayout) rootView, bottomNavigationView);
    }
    // id holds whichever lookup failed, turned here into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
