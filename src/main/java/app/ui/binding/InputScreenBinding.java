package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of an input screen with submit, cancel, a progress indicator and a text field; all
 * non-null and final.
 */
public final class InputScreenBinding implements ViewBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextInputEditText inputField;

  public InputScreenBinding(@NonNull MaterialButton submitButton,
      @NonNull MaterialButton cancelButton, @NonNull CircularProgressIndicator progressBar,
      @NonNull TextInputEditText inputField) {
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.inputField = inputField;
  }
}
