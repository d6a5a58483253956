package app.viewbinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds an autocomplete input with an action button, progress bar and toolbar, each fixed once at
 * construction.
 */
public final class DropdownFormBinding implements ViewBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView suggestionInput;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each argument has a distinct type, so a wrong order fails to compile, but a null is still
   * stored unchecked.
   */
  public DropdownFormBinding(@NonNull AppCompatAutoCompleteTextView suggestionInput,
      @NonNull MaterialButton actionButton, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar) {
    this.suggestionInput = suggestionInput;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so this binding never hands out a root view.
    throw new UnsupportedOperationException();
  }
}
