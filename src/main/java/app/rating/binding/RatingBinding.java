package app.rating.binding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the close button and rating bar; both are non-null and final.
 */
public final class RatingBinding implements ViewBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  public RatingBinding(@NonNull ImageButton closeButton, @NonNull AppCompatRatingBar ratingBar) {
    this.closeButton = closeButton;
    this.ratingBar = ratingBar;
  }
}
