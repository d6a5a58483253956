/*
 * Inflates or wraps the outgoing alternative image message row. It exposes the row's photo
 * container, photo, corner icon, error icon and progress bar, plus the bindings of its included
 * header and footer. Both inflate overloads end in bind. bind looks up each required view by ID in
 * a fixed order, stops at the first one it cannot find and throws a NullPointerException carrying
 * that ID's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds item_message_image_alternative_out.xml. */
public final class ItemMessageImageAlternativeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Holds the view with ID iv_corner; the field name does not follow the ID, so a layout change
   * must keep iv_corner.
   */
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar ivProgress;

  /**
   * Binding of the included header layout, built by AlternativeMoneyBinding.bind over the view
   * with ID header.
   */
  @NonNull
  public final AlternativeMoneyBinding headerBinding;

  @NonNull
  public final ActionBarBinding footerBinding;

  public ItemMessageImageAlternativeOutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout, @NonNull ImageView ivPhoto, @NonNull ImageView leftIcon, @NonNull ImageView ivError, @NonNull ProgressBar ivProgress, @NonNull AlternativeMoneyBinding headerBinding, @NonNull ActionBarBinding footerBinding) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivPhoto = ivPhoto;
    this.leftIcon = leftIcon;
    this.ivError = ivError;
    this.ivProgress = ivProgress;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImageAlternativeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageAlternativeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater.inflate returns the parent instead
    // of the inflated row, and bind needs the row as its root. The parent is still passed so the
    // row's layout_* attributes are resolved against it, and addView attaches the row afterwards
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_message_image_alternative_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageAlternativeOutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id naming the view that was missing, and
    // only the first missing view is reported. For example, with fl_photo present and iv_photo
    // absent, id is still R.id.iv_photo when the block is left.
    missingId: {
      id = R.id.fl_photo;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }
      id = R.id.iv_corner;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }
      id = R.id.iv_progress;
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }
      id = R.id.header;
      View headerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (headerBindingView == null) {
        break missingId;
      }
      // The nested binding is made only after its host view has been found; anything
      // AlternativeMoneyBinding.bind throws leaves this method unchanged.
      AlternativeMoneyBinding headerBinding = AlternativeMoneyBinding.bind(headerBindingView);
      id = R.id.footer;
      View footerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (footerBindingView == null) {
        break missingId;
      }
      ActionBarBinding footerBinding = ActionBarBinding.bind(footerBindingView);
      // Reached only when all seven lookups succeed; the cast still needs the passed view to be a
      // ConstraintLayout, otherwise it throws ClassCastException here.
      return new ItemMessageImageAlternativeOutBinding((ConstraintLayout) rootView, frameLayout, ivPhoto, leftIcon, ivError, ivProgress, headerBinding, footerBinding);
    }
    // getResourceName turns the int ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
