package app.viewbinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds twelve references, plain views plus three nested bindings reached through firstSection,
 * secondSection and thirdSection.
 */
public final class ProfileShimmerBinding implements ViewBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ButtonsMenuBinding firstSection;

  @NonNull
  public final LinearTextPairBinding secondSection;

  @NonNull
  public final PhotosBinding thirdSection;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Several arguments share a type, such as two LinearLayouts and three TextViews, so a swapped
   * order still compiles and silently mislabels fields. Keep leftColumn, rightColumn, firstText,
   * secondText and thirdText in this order.
   */
  public ProfileShimmerBinding(@NonNull MaterialButton actionButton,
      @NonNull ConstraintLayout rootLayout, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ButtonsMenuBinding firstSection, @NonNull LinearTextPairBinding secondSection,
      @NonNull PhotosBinding thirdSection, @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout rightColumn, @NonNull MaterialToolbar toolbar,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.shimmerLayout = shimmerLayout;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always throws, so the ConstraintLayout is reachable only through rootLayout.
    throw new UnsupportedOperationException();
  }
}
