package app.viewbinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Same four fields as FormToolbarBinding under a separate type, so instances are not
 * interchangeable.
 */
public final class FormToolbarThirdBinding implements ViewBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Distinct argument types make a wrong order a compile error, while null still passes through
   * unchecked.
   */
  public FormToolbarThirdBinding(@NonNull MaterialButton submitButton,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText inputField,
      @NonNull MaterialToolbar toolbar) {
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.inputField = inputField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so use submitButton, progressBar, inputField or toolbar directly.
    throw new UnsupportedOperationException();
  }
}
