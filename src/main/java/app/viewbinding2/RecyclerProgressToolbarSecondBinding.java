package app.viewbinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds a progress bar, a RecyclerView and a toolbar, each set once and never reassigned.
 */
public final class RecyclerProgressToolbarSecondBinding implements ViewBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The annotations are not enforced here, so null arguments are kept as is.
   */
  public RecyclerProgressToolbarSecondBinding(@NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so this binding cannot supply a root view.
    throw new UnsupportedOperationException();
  }
}
