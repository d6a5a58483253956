package app.viewbinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellazo.dating.chat.to.meet.user.presentation.widget.GenderButton;

/**
 * Exposes only firstView and secondView as fields.
 */
public final class ViewPairBinding implements ViewBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * firstView and secondView share the View type, so position alone decides which is which.
   */
  public ViewPairBinding(@NonNull GenderButton _rootField, @NonNull TextView _titleField,
      @NonNull View firstView, @NonNull View secondView) {
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws whenever called.
    throw new UnsupportedOperationException();
  }
}
