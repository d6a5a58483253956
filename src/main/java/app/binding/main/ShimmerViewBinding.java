/*
 * Binds shimmer_view and exposes nothing but its ConstraintLayout root. bind still requires a
 * ShimmerView with ID sv_one beneath the root. A layout without it fails at bind time even though
 * no field keeps that view.
 */
package app.binding.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShimmerView;

/** Binds shimmer_view.xml. */
public final class ShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Takes only the root; code that needs sv_one must look it up from getRoot itself.
   */
  public ShimmerViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The same inflate-then-bind sequence as the other bindings, with an explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sv_one;
      // The result is checked and then dropped. A view with this ID of another type would throw
      // ClassCastException here.
      ShimmerView svOneView = ViewBindings.findChildViewById(rootView, id);
      if (svOneView == null) {
        break missingId;
      }
      // Reached only when sv_one was found.
      return new ShimmerViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
