package ui.binding.screen;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Pairs a LinearLayout root with its LinearProgressIndicator. Both are final and non-null.
 */
public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearProgressIndicator progressBar;

  public ProgressBinding(@NonNull LinearLayout root,
      @NonNull LinearProgressIndicator progressBar) {
    this.root = root;
    this.progressBar = progressBar;
  }
}
