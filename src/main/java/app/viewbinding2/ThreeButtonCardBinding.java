package app.viewbinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a ConstraintLayout, three buttons and an ImageView, each set once.
 */
public final class ThreeButtonCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final ImageView imageView;

  /**
   * The three MaterialButton arguments share a type, so their order alone decides which field gets
   * which button.
   */
  public ThreeButtonCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so the layout is reached through rootLayout.
    throw new UnsupportedOperationException();
  }
}
