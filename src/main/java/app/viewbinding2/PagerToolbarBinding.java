/*
 * Wraps fragment_edit_photo_album, a ConstraintLayout root holding a toolbar, a TextView and a
 * ViewPager2. inflate builds the view tree and passes its root to bind. bind resolves three ids in
 * order and returns a binding with all three views, or throws naming the first missing id.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_edit_photo_album.xml. */
public final class PagerToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Taken from the view with id tv_image_count.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Taken from the view with id vp_album.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public PagerToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only; addView below attaches when asked and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Order is toolbar, tv_image_count, vp_album; if the toolbar and the pager are both absent,
    // the message names toolbar.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_image_count;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.vp_album;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PagerToolbarBinding((ConstraintLayout) rootView, toolbar, titleText, viewPager);
    }
    // Converts the id left by the break into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
