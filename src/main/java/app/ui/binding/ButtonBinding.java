package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Wraps a single non-null, final button.
 */
public final class ButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton button;

  public ButtonBinding(@NonNull MaterialButton button) {
    this.button = button;
  }
}
