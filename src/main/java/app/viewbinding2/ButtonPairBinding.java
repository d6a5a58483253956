package app.viewbinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds two buttons, each fixed once by the constructor.
 */
public final class ButtonPairBinding implements ViewBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  public ButtonPairBinding(@NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton) {
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so callers must never ask this binding for a root view.
    throw new UnsupportedOperationException();
  }
}
