package app.viewbinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds two autocomplete inputs, an action button, a progress bar and a toolbar, each fixed at
 * construction.
 */
public final class DualDropdownFormBinding implements ViewBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView firstInput;

  @NonNull
  public final AppCompatAutoCompleteTextView secondInput;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * firstInput and secondInput share a type, so swapping them compiles and crosses the fields.
   * Nulls are stored unchecked.
   */
  public DualDropdownFormBinding(@NonNull AppCompatAutoCompleteTextView firstInput,
      @NonNull AppCompatAutoCompleteTextView secondInput, @NonNull MaterialButton actionButton,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so callers must use the fields.
    throw new UnsupportedOperationException();
  }
}
