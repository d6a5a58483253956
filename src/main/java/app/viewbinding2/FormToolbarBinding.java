/*
 * Wraps form_toolbar, a ConstraintLayout holding a submit button, a progress bar, a
 * TextInputEditText and a toolbar. inflate creates the view tree and passes its root to bind. bind
 * resolves each required child by id in a fixed order, and the first absent one aborts binding
 * with an exception naming it.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valrovio.chat.to.flirt.R;

/** Binds form_toolbar.xml. */
public final class FormToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * No validation happens here; only bind checks that each view exists before calling this
   * constructor.
   */
  public FormToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton submitButton, @NonNull ProgressBar progressBar, @NonNull TextInputEditText inputField, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.inputField = inputField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so nothing is attached and the root's layout params are
    // not generated against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent serves only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.form_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run submit_button, progress_bar, input_field, toolbar; a break at any step skips the
    // rest, so only the first missing id is ever reported.
    missingId: {
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.input_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FormToolbarBinding((ConstraintLayout) rootView, submitButton, progressBar, inputField, toolbar);
    }
    // The message is built from getResourceName, giving the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
