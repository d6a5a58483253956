package app.viewbinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two LinearLayouts and two TextViews, and serves as ProfileShimmerBinding's secondSection.
 */
public final class LinearTextPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Paired arguments share types, so only position keeps the two layouts and the two texts apart.
   */
  public LinearTextPairBinding(@NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws whenever called.
    throw new UnsupportedOperationException();
  }
}
