package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Two buttons and a progress indicator; all non-null and set once in the constructor.
 */
public final class ButtonsProgressBinding implements ViewBinding {
  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final CircularProgressIndicator progressBar;

  public ButtonsProgressBinding(@NonNull MaterialButton leftButton,
      @NonNull MaterialButton rightButton, @NonNull CircularProgressIndicator progressBar) {
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.progressBar = progressBar;
  }
}
