/*
 * Binds the confirm_email layout: a ConstraintLayout root with ConfirmEmailView, ErrorView and
 * MoneyView widgets, a ComposeView, a FrameLayout, an ImageView, a MaterialToolbar and an included
 * shimmer layout. bind finds the plain views directly by ID. For shimmer_binding it finds the
 * include's root and calls ShimmerBinding.bind on it, so this binding holds a nested
 * ShimmerBinding rather than a bare view. A failure at either level aborts with an exception, and
 * nested failures name the nested ID.
 */
package app.binding.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ConfirmEmailView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

/** Binds confirm_email.xml. */
public final class ConfirmEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConfirmEmailView confirmEmailView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MoneyView moneyView;

  /**
   * Nested binding for the included shimmer layout. Its inner view is reached as
   * shimmerBinding.flShimmer and its root through shimmerBinding.getRoot().
   */
  @NonNull
  public final ShimmerBinding shimmerBinding;

  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * Takes the nested binding already built; nothing here checks that its root lies inside
   * rootView.
   */
  public ConfirmEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ConfirmEmailView confirmEmailView, @NonNull ComposeView composeView, @NonNull FrameLayout frameLayout, @NonNull ErrorView errorView, @NonNull ImageView imageView, @NonNull MoneyView moneyView, @NonNull ShimmerBinding shimmerBinding, @NonNull MaterialToolbar materialToolbar) {
    this.rootView = rootView;
    this.confirmEmailView = confirmEmailView;
    this.composeView = composeView;
    this.frameLayout = frameLayout;
    this.errorView = errorView;
    this.imageView = imageView;
    this.moneyView = moneyView;
    this.shimmerBinding = shimmerBinding;
    this.materialToolbar = materialToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other bindings, the inflater never attaches, and an optional addView follows;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six direct views from confirm_email_view through money_view are resolved first, and
      // each failure reports its own ID.
      id = R.id.confirm_email_view;
      ConfirmEmailView confirmEmailView = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailView == null) {
        break missingId;
      }
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.money_view;
      MoneyView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }
      id = R.id.shimmer_binding;
      // Fetched as a plain View because it is the root of an included layout, which ShimmerBinding
      // then binds.
      View shimmerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBindingView == null) {
        break missingId;
      }
      // Runs before material_toolbar is looked up. If the include lacks fl_shimmer,
      // ShimmerBinding.bind throws its own exception and the toolbar is never checked. The same
      // happens if the include's root is not a FrameLayout.
      ShimmerBinding shimmerBinding = ShimmerBinding.bind(shimmerBindingView);
      id = R.id.material_toolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }
      // Stores the nested binding, not its root view; getRoot of this class still returns the
      // outer ConstraintLayout.
      return new ConfirmEmailBinding((ConstraintLayout) rootView, confirmEmailView, composeView, frameLayout, errorView, imageView, moneyView, shimmerBinding, materialToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
