/*
 * Binds the profile_detail layout: a ConstraintLayout root with two included layouts, wrapped by
 * AlternativeMoneyBinding and ActionBarBinding, plus two ImageViews and a title TextView. bind
 * resolves the includes first, each found as a plain View and passed to its own binding's bind. It
 * then resolves the remaining three views and throws a NullPointerException for the first ID
 * missing at this level.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds profile_detail.xml. */
public final class ProfileDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AlternativeMoneyBinding headerBinding;

  @NonNull
  public final ActionBarBinding footerBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView titleView;

  public ProfileDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull AlternativeMoneyBinding headerBinding, @NonNull ActionBarBinding footerBinding, @NonNull ImageView imageView, @NonNull ImageView avatarView, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation; the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent informs layout params; the view joins it only through addView when asked.
    View root = inflater.inflate(R.layout.profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_binding;
      // header_binding is looked up first, so a layout missing it fails before the footer or any
      // image is checked.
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
      // ActionBarBinding.bind requires the footer view to be a LinearLayout holding b_delete and
      // b_send, and it throws its own error naming either button if one is absent.
      ActionBarBinding footerBinding = ActionBarBinding.bind(footerBindingView);
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // imageView and avatarView share the ImageView type; the IDs image_view and avatar_view
      // decide which field gets which view.
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProfileDetailBinding((ConstraintLayout) rootView, headerBinding, footerBinding, imageView, avatarView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
