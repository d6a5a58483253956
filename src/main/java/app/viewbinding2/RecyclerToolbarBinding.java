package app.viewbinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds a RecyclerView and a toolbar, both fixed once at construction.
 */
public final class RecyclerToolbarBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public RecyclerToolbarBinding(@NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so never call getRoot on this binding.
    throw new UnsupportedOperationException();
  }
}
