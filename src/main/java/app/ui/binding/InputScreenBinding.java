/*
 * View binding for input_screen. inflate creates the views, and bind collects the submit and
 * cancel MaterialButtons, a CircularProgressIndicator and a TextInputEditText from under the
 * ConstraintLayout root into final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.valrovio.chat.to.flirt.R;

/** Binds input_screen.xml. */
public final class InputScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextInputEditText inputField;

  public InputScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton submitButton, @NonNull MaterialButton cancelButton, @NonNull CircularProgressIndicator progressBar, @NonNull TextInputEditText inputField) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root comes back detached and without layout
   * params from any container.
   */
  @NonNull
  public static InputScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root by itself. The explicit addView runs only for attachToParent
   * true, which needs a non-null parent.
   */
  @NonNull
  public static InputScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputScreenBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order submit, cancel, progress, input. Each failure breaks out
    // with id still set to the view just searched, so getResourceName reports that view.
    missingId: {
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.input_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }
      // Reached only when all four views were found; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new InputScreenBinding((ConstraintLayout) rootView, submitButton, cancelButton, progressBar, inputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName needs id to be a real resource ID, which holds because id is only ever set
    // from R.id values.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
