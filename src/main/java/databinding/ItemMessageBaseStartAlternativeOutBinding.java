/*
 * Holds direct references to the views of the item_message_base_start_alternative_out layout so
 * callers can reach them without repeated lookups. Either inflate method creates the view tree and
 * hands it to bind, which finds each required child by id, wraps the header and footer children in
 * their own binding objects, and builds the instance. bind can also be called alone on a view
 * inflated elsewhere. All fields are final and set once in the constructor.
 */
package databinding;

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

import app.databinding.ActionBarBinding;
import app.databinding.AlternativeMoneyBinding;
import com.valrovio.chat.to.flirt.R;

/** Binds item_message_base_start_alternative_out.xml. */
public final class ItemMessageBaseStartAlternativeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Refers to the child with id iv_corner.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivError;

  /**
   * Wraps the child with id header; that section's own views are resolved by
   * AlternativeMoneyBinding.bind, not by this class.
   */
  @NonNull
  public final AlternativeMoneyBinding headerBinding;

  @NonNull
  public final ActionBarBinding footerBinding;

  public ItemMessageBaseStartAlternativeOutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage, @NonNull ImageView imageView, @NonNull ImageView ivError, @NonNull AlternativeMoneyBinding headerBinding, @NonNull ActionBarBinding footerBinding) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.imageView = imageView;
    this.ivError = ivError;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBaseStartAlternativeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBaseStartAlternativeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params for
    // the root while still returning the layout's own root, which bind needs. The root is then
    // added by hand only when asked, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_base_start_alternative_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBaseStartAlternativeOutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so breaking out of this block leaves id naming the
    // first required view that was not found. For example, if tv_message exists but iv_corner does
    // not, the exception names iv_corner.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.iv_corner;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }
      id = R.id.header;
      View headerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (headerBindingView == null) {
        break missingId;
      }
      AlternativeMoneyBinding headerBinding = AlternativeMoneyBinding.bind(headerBindingView);
      id = R.id.footer;
      View footerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (footerBindingView == null) {
        break missingId;
      }
      ActionBarBinding footerBinding = ActionBarBinding.bind(footerBindingView);
      // The cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // here with ClassCastException.
      return new ItemMessageBaseStartAlternativeOutBinding((ConstraintLayout) rootView, tvMessage, imageView, ivError, headerBinding, footerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
