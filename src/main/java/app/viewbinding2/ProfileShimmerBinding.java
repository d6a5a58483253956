/*
 * Wraps fragment_edit_user, a ConstraintLayout root with a button, a content container, a shimmer
 * frame, three included sections, two LinearLayouts, a toolbar and three TextViews. inflate builds
 * the tree and calls bind. bind resolves twelve ids in a fixed order; for each included section it
 * finds the include's view and binds it with that section's own binding class before moving on.
 * The first outer id not found ends binding with an exception naming it.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_edit_user.xml. */
public final class ProfileShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the view with id b_add_photo.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  /**
   * Built by ButtonsMenuBinding.bind from the view with id i_buttons_menu.
   */
  @NonNull
  public final ButtonsMenuBinding firstSection;

  /**
   * Built by LinearTextPairBinding.bind from the view with id i_search_menu.
   */
  @NonNull
  public final LinearTextPairBinding secondSection;

  /**
   * Built by PhotosBinding.bind from the view with id l_photos.
   */
  @NonNull
  public final PhotosBinding thirdSection;

  /**
   * Taken from ll_about_myself.
   */
  @NonNull
  public final LinearLayout leftColumn;

  /**
   * Taken from ll_user_name.
   */
  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Taken from tv_about_myself; secondText comes from tv_about_myself_helper and thirdText from
   * tv_user_name.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ProfileShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull ConstraintLayout clContent, @NonNull ShimmerFrameLayout flShimmer, @NonNull ButtonsMenuBinding firstSection, @NonNull LinearTextPairBinding secondSection, @NonNull PhotosBinding thirdSection, @NonNull LinearLayout leftColumn, @NonNull LinearLayout rightColumn, @NonNull MaterialToolbar toolbar, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.clContent = clContent;
    this.flShimmer = flShimmer;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which missing id is reported: b_add_photo, cl_content,
      // fl_shimmer, then the three includes, the two columns, toolbar and the three texts.
      id = R.id.b_add_photo;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }
      id = R.id.fl_shimmer;
      ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }
      id = R.id.i_buttons_menu;
      View firstSectionView = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionView == null) {
        break missingId;
      }
      // Nested binding runs right after its view is found, so an exception raised by the section's
      // own bind comes before any check of later outer ids.
      ButtonsMenuBinding firstSection = ButtonsMenuBinding.bind(firstSectionView);
      id = R.id.i_search_menu;
      View secondSectionView = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionView == null) {
        break missingId;
      }
      // LinearTextPairBinding.bind casts the included view to LinearLayout and needs its four
      // children; a missing child throws naming the inner id.
      LinearTextPairBinding secondSection = LinearTextPairBinding.bind(secondSectionView);
      id = R.id.l_photos;
      View thirdSectionView = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionView == null) {
        break missingId;
      }
      PhotosBinding thirdSection = PhotosBinding.bind(thirdSectionView);
      id = R.id.ll_about_myself;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }
      id = R.id.ll_user_name;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_about_myself;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.tv_about_myself_helper;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.tv_user_name;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; another type fails with ClassCastException.
      return new ProfileShimmerBinding((ConstraintLayout) rootView, actionButton, clContent, flShimmer, firstSection, secondSection, thirdSection, leftColumn, rightColumn, toolbar, firstText, secondText, thirdText);
    }
    // Only ids looked up in this method reach here; failures inside nested binds throw from those
    // methods instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
