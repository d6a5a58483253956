package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Card binding with name, age, avatar and one action button.
 */
public final class ProfileCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView ageView;

  /**
   * nameView and ageView are both TextViews with avatarView between them. Passing them swapped
   * compiles and binds each to the other's field.
   */
  public ProfileCardBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton actionButton,
      @NonNull TextView nameView,
      @NonNull ImageView avatarView,
      @NonNull TextView ageView
  ) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.ageView = ageView;
  }
}
