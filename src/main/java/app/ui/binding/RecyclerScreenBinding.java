package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of a recycler screen with retry and progress; every view is non-null and cannot be
 * reassigned.
 */
public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerScreenBinding(@NonNull MaterialButton retryButton,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView recyclerView) {
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
