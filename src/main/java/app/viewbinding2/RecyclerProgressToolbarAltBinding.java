package app.viewbinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Same fields as RecyclerProgressToolbarBinding but a distinct type, so neither can stand in for
 * the other.
 */
public final class RecyclerProgressToolbarAltBinding implements ViewBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are stored as given, with no null checks.
   */
  public RecyclerProgressToolbarAltBinding(@NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so callers must use the fields.
    throw new UnsupportedOperationException();
  }
}
