/*
 * Wraps search_menu, a LinearLayout root containing two nested LinearLayouts and two TextViews.
 * inflate builds the tree and calls bind, which resolves the four ids in a fixed order.
 * ProfileShimmerBinding.bind also calls this bind on an included view, so that view must be a
 * LinearLayout with these four children.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds search_menu.xml. */
public final class LinearTextPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from ll_looking_age; the two LinearLayout fields differ only by id.
   */
  @NonNull
  public final LinearLayout llLookingAge;

  @NonNull
  public final LinearLayout llLookingGender;

  /**
   * Taken from tv_looking_age; likewise paired with tv_looking_gender by id alone.
   */
  @NonNull
  public final TextView tvLookingAge;

  @NonNull
  public final TextView tvLookingGender;

  public LinearTextPairBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLookingAge, @NonNull LinearLayout llLookingGender, @NonNull TextView tvLookingAge, @NonNull TextView tvLookingGender) {
    this.rootView = rootView;
    this.llLookingAge = llLookingAge;
    this.llLookingGender = llLookingGender;
    this.tvLookingAge = tvLookingAge;
    this.tvLookingGender = tvLookingGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; addView below attaches the root when requested and fails with a null
    // parent.
    View root = inflater.inflate(R.layout.search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextPairBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_looking_age, ll_looking_gender, tv_looking_age, tv_looking_gender; the first
    // one that returns null ends binding.
    missingId: {
      id = R.id.ll_looking_age;
      LinearLayout llLookingAge = ViewBindings.findChildViewById(rootView, id);
      if (llLookingAge == null) {
        break missingId;
      }
      id = R.id.ll_looking_gender;
      LinearLayout llLookingGender = ViewBindings.findChildViewById(rootView, id);
      if (llLookingGender == null) {
        break missingId;
      }
      id = R.id.tv_looking_age;
      TextView tvLookingAge = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingAge == null) {
        break missingId;
      }
      id = R.id.tv_looking_gender;
      TextView tvLookingGender = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingGender == null) {
        break missingId;
      }
      // The cast requires the root, or the included view when used from ProfileShimmerBinding, to
      // be a LinearLayout.
      return new LinearTextPairBinding((LinearLayout) rootView, llLookingAge, llLookingGender, tvLookingAge, tvLookingGender);
    }
    // When called from ProfileShimmerBinding, this exception names the missing inner id, not the
    // include's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
