package ui.binding.screen;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two RadioButtons of the same type.
 */
public final class ChoiceBinding implements ViewBinding {
  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  /**
   * Argument order alone decides which option is first.
   */
  public ChoiceBinding(@NonNull RadioButton firstOption, @NonNull RadioButton secondOption) {
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }
}
