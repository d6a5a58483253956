package app.viewbinding2;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two CheckedTextView options set once.
 */
public final class CheckedOptionPairBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView firstOption;

  @NonNull
  public final CheckedTextView secondOption;

  /**
   * Both arguments share a type, so position alone decides which becomes firstOption.
   */
  public CheckedOptionPairBinding(@NonNull CheckedTextView firstOption,
      @NonNull CheckedTextView secondOption) {
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws whenever called.
    throw new UnsupportedOperationException();
  }
}
