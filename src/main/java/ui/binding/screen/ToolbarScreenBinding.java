package ui.binding.screen;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for a toolbar screen. titleLabel is a nested CaptionBinding, separate from titleText.
 */
public final class ToolbarScreenBinding implements ViewBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CaptionBinding titleLabel;

  /**
   * firstButton and secondButton share a type, so swapping them still compiles.
   */
  public ToolbarScreenBinding(@NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView titleText, @NonNull CaptionBinding titleLabel) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.titleLabel = titleLabel;
  }
}
