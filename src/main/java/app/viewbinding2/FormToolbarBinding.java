package app.viewbinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Groups a submit button, progress bar, input field and toolbar, with each reference fixed at
 * construction.
 */
public final class FormToolbarBinding implements ViewBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * NonNull is only an annotation, and nothing here checks arguments, so a null is stored as
   * given.
   */
  public FormToolbarBinding(@NonNull MaterialButton submitButton, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText inputField, @NonNull MaterialToolbar toolbar) {
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.inputField = inputField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so views are reached through the fields, never through getRoot.
    throw new UnsupportedOperationException();
  }
}
