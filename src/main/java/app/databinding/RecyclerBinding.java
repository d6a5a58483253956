package app.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single RecyclerView. The binding holds no other views.
 */
public final class RecyclerBinding implements ViewBinding {

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding(@NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
}
