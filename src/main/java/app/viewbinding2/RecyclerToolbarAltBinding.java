package app.viewbinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Same fields as RecyclerToolbarBinding but a distinct type, so neither replaces the other.
 */
public final class RecyclerToolbarAltBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public RecyclerToolbarAltBinding(@NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so use the fields.
    throw new UnsupportedOperationException();
  }
}
