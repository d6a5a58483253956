/*
 * Binds the shimmer layout, whose root is a FrameLayout wrapping a ShimmerFrameLayout. It can be
 * inflated on its own through inflate. ConfirmEmailBinding also uses it as a nested binding,
 * passing the root of an included layout to bind.
 */
package app.binding.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valrovio.chat.to.flirt.R;

/** Binds shimmer.xml. */
public final class ShimmerBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root is a public field, and getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  public ShimmerBinding(@NonNull FrameLayout frameLayout, @NonNull ShimmerFrameLayout flShimmer) {
    this.frameLayout = frameLayout;
    this.flShimmer = flShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return frameLayout;
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind receives the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_shimmer;
      ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }
      // Casts the root to FrameLayout. When called from ConfirmEmailBinding, this requires the
      // include's root view to be one.
      return new ShimmerBinding((FrameLayout) rootView, flShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
