/*
 * Wraps the authorization activity layout and checks that it holds the navigation host before
 * handing out its root. Both inflate forms end in bind, which either returns a binding or throws,
 * naming the view it could not find.
 */
package com.vellazo.dating.chat.to.meet.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds activity_authorization.xml. */
public final class ActivityAuthorizationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public ActivityAuthorizationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated against the parent without attaching, so the parent still supplies
    // layout params; attaching happens once, by hand below. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still set to the view that was not found.
    missingId: {
      id = R.id.navHostAuthorization;
      FragmentContainerView navHostAuthorizationView = ViewBindings.findChildViewById(rootView, id);
      if (navHostAuthorizationView == null) {
        break missingId;
      }
      // The cast expects a FrameLayout root; the host view is checked but not kept.
      return new ActivityAuthorizationBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
