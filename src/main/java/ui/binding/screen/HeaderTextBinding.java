package ui.binding.screen;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single header TextView, final and non-null.
 */
public final class HeaderTextBinding implements ViewBinding {
  @NonNull
  public final TextView headerText;

  public HeaderTextBinding(@NonNull TextView headerText) {
    this.headerText = headerText;
  }
}
