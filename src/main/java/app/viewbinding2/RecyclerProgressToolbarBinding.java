package app.viewbinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds a progress bar, a RecyclerView and a toolbar as final fields.
 */
public final class RecyclerProgressToolbarBinding implements ViewBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are stored without null checks despite the annotations.
   */
  public RecyclerProgressToolbarBinding(@NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so use the fields instead of getRoot.
    throw new UnsupportedOperationException();
  }
}
