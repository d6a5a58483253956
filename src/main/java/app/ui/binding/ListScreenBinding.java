package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of a list screen with retry, progress, empty and error states; all are non-null and fixed
 * at construction.
 */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView errorText;

  /**
   * Arguments are stored as given, in the same order as the fields.
   */
  public ListScreenBinding(@NonNull MaterialButton retryButton,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText, @NonNull TextView errorText) {
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.errorText = errorText;
  }
}
