package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellazo.dating.chat.to.meet.chat.presentation.widget.FabBadgeButton;

public final class FabBadgeBinding implements ViewBinding {

  @NonNull
  public final TextView badgeText;

  /**
   * Arguments run badge button, FAB, text. Only the text view is kept as a field.
   */
  public FabBadgeBinding(
      @NonNull FabBadgeButton badgeButton, @NonNull FloatingActionButton fabButton, @NonNull TextView badgeText
  ) {
    this.badgeText = badgeText;
  }
}
