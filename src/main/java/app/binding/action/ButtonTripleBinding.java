/*
 * Binds the button_triple layout: a MaterialButton, an ImageButton and three TextViews beneath a
 * ConstraintLayout root. Callers get an instance either from inflate, which creates the tree and
 * calls bind, or from bind on an existing root. bind checks every child in turn and throws, naming
 * the first ID it cannot find.
 */
package app.binding.action;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds button_triple.xml. */
public final class ButtonTripleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * Public and unchecked: it accepts any root and five views, whether or not they belong to the
   * same tree.
   */
  public ButtonTripleBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton primaryButton, @NonNull ImageButton closeButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTripleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ButtonTripleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      // On the first null, bind stops at once, and the remaining IDs are not checked.
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      // rootView is not type-checked until this cast, so a root that is not a ConstraintLayout
      // passes all five lookups and then throws ClassCastException.
      return new ButtonTripleBinding((ConstraintLayout) rootView, primaryButton, closeButton, titleText, subtitleText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for example, it ends in
    // detail_text when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
