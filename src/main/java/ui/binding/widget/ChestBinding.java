package ui.binding.widget;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellazo.dating.chat.to.meet.uikit.widget.ChestView;

/**
 * Binding for the chest layout. Only its ConstraintLayout root and the frame are held as final
 * fields.
 */
public final class ChestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frame;

  // chestImage and chestMessage are accepted but not kept.
  public ChestBinding(@NonNull ConstraintLayout rootLayout, @NonNull ChestView chestImage,
      @NonNull FrameLayout frame, @NonNull TextView chestMessage) {
    this.rootLayout = rootLayout;
    this.frame = frame;
  }
}
