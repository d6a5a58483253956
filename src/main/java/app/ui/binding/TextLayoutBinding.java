package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root layout and its title text; both non-null and set once.
 */
public final class TextLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  public TextLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText) {
    this.root = root;
    this.titleText = titleText;
  }
}
