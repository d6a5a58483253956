package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChatLayoutBinding implements ViewBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments run root, image, title, divider, which is not the field order. Views are stored as
   * given, with no lookup or check.
   */
  public ChatLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
      @NonNull TextView titleView, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.divider = divider;
  }
}
