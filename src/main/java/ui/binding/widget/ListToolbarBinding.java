package ui.binding.widget;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

/**
 * Binding with a toolbar, an icon, a MoneyView and a RecyclerView.
 */
public final class ListToolbarBinding implements ViewBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MoneyView moneyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * All four views are fixed at construction and declared non-null.
   */
  public ListToolbarBinding(@NonNull ImageView iconView, @NonNull MoneyView moneyView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.iconView = iconView;
    this.moneyView = moneyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
