package app.viewbinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Same fields as FormToolbarBinding but a distinct type, so one cannot be passed where the other
 * is expected.
 */
public final class FormToolbarSecondBinding implements ViewBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Every argument has its own type, so the order is compiler-checked, but nulls are not rejected.
   */
  public FormToolbarSecondBinding(@NonNull MaterialButton submitButton,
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
    // Always throws, so views are reached only through the fields.
    throw new UnsupportedOperationException();
  }
}
