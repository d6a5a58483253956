/*
 * Binds the auth_buttons layout to typed references. inflate creates the view tree and passes it
 * to bind, which looks up the two buttons and two text views by id. If any of them is absent, bind
 * fails with the missing view's resource name. The resulting object keeps the LinearLayout root
 * and exposes it through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds auth_buttons.xml. */
public final class AuthButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public AuthButtonsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the XML root are not applied when
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent.
    // Attaching is done separately below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.auth_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so breaking out leaves id naming the view that was
    // missing. For example, a layout without secondary_button produces a message with that
    // resource's name.
    missingId: {
      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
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
      return new AuthButtonsBinding((LinearLayout) rootView, primaryButton, secondaryButton, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
