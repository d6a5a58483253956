package app.viewbinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A third binding with the same three fields as RecyclerProgressToolbarBinding, yet not
 * interchangeable with it.
 */
public final class RecyclerProgressToolbarThirdBinding implements ViewBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores each argument directly, without null checks.
   */
  public RecyclerProgressToolbarThirdBinding(@NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so never rely on getRoot here.
    throw new UnsupportedOperationException();
  }
}
