package app.viewbinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two TextViews set once by the constructor.
 */
public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Position alone decides which TextView becomes firstText.
   */
  public TextPairBinding(@NonNull TextView firstText, @NonNull TextView secondText) {
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws whenever called.
    throw new UnsupportedOperationException();
  }
}
