/*
 * Binds the photo layout, which nests two included layouts: header_binding, bound through
 * AlternativeMoneyBinding, and footer_binding, bound through ActionBarBinding. bind first finds
 * the FrameLayout. It then finds each include as a plain View and hands it to the matching
 * binding's bind, and finally finds three ImageViews. It throws a NullPointerException naming the
 * first ID missing at this level.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds photo.xml. */
public final class PhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AlternativeMoneyBinding headerBinding;

  /**
   * Built by ActionBarBinding.bind, so the footer_binding view must be a LinearLayout containing
   * b_delete and b_send.
   */
  @NonNull
  public final ActionBarBinding footerBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView overlayView;

  public PhotoBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout, @NonNull AlternativeMoneyBinding headerBinding, @NonNull ActionBarBinding footerBinding, @NonNull ImageView imageView, @NonNull ImageView badgeView, @NonNull ImageView overlayView) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.imageView = imageView;
    this.badgeView = badgeView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the root is added by addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.header_binding;
      // Found as a plain View; its contents are left to AlternativeMoneyBinding.bind.
      View headerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (headerBindingView == null) {
        break missingId;
      }
      AlternativeMoneyBinding headerBinding = AlternativeMoneyBinding.bind(headerBindingView);
      id = R.id.footer_binding;
      View footerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (footerBindingView == null) {
        break missingId;
      }
      // ActionBarBinding.bind casts this view to LinearLayout and throws its own
      // NullPointerException if b_delete or b_send is absent. That error names an ID inside the
      // footer, raised before image_view and the later IDs are tried.
      ActionBarBinding footerBinding = ActionBarBinding.bind(footerBindingView);
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // The three ImageViews share a type; only this ID order keeps image_view, badge_view and
      // overlay_view in their matching fields.
      id = R.id.badge_view;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }
      id = R.id.overlay_view;
      ImageView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      // A root of any type other than ConstraintLayout ends in ClassCastException here.
      return new PhotoBinding((ConstraintLayout) rootView, frameLayout, headerBinding, footerBinding, imageView, badgeView, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
