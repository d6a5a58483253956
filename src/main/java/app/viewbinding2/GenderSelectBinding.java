package app.viewbinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.GenderButton;

/**
 * Binds an action button, two GenderButton views, a progress bar and a toolbar.
 */
public final class GenderSelectBinding implements ViewBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final GenderButton maleButton;

  @NonNull
  public final GenderButton femaleButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * maleButton and femaleButton share a type, so swapping them still compiles and silently swaps
   * the fields.
   */
  public GenderSelectBinding(@NonNull MaterialButton actionButton,
      @NonNull GenderButton maleButton, @NonNull GenderButton femaleButton,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
    this.actionButton = actionButton;
    this.maleButton = maleButton;
    this.femaleButton = femaleButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so callers must go through the fields.
    throw new UnsupportedOperationException();
  }
}
