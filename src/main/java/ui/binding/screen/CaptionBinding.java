package ui.binding.screen;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single TextView, final and non-null.
 */
public final class CaptionBinding implements ViewBinding {
  @NonNull
  public final TextView caption;

  public CaptionBinding(@NonNull TextView caption) {
    this.caption = caption;
  }
}
