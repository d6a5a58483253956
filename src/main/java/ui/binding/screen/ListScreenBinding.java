package ui.binding.screen;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a list screen with two buttons, two dividers and a RecyclerView.
 */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The paired arguments share types, so swapping left and right or top and bottom still compiles.
   */
  public ListScreenBinding(@NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton,
      @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull RecyclerView recyclerView) {
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.recyclerView = recyclerView;
  }
}
