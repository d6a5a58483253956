/*
 * Binds the tabs_layout view tree. inflate builds it and bind finds the TabLayout and the two
 * gradient views by id, throwing NullPointerException with the resource name of the first missing
 * one. The ConstraintLayout root is a public field and is also what getRoot returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.valrovio.chat.to.flirt.R;

/** Binds tabs_layout.xml. */
public final class TabsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View gradientEnd;

  @NonNull
  public final View gradientStart;

  public TabsLayoutBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabLayout, @NonNull View gradientEnd, @NonNull View gradientStart) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.gradientEnd = gradientEnd;
    this.gradientStart = gradientStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root. When attachToParent is true the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tabLayout, v_gradient_end, v_gradient_start; id is updated before each one, so
    // the error after the block names whichever view was absent.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.v_gradient_end;
      View gradientEnd = ViewBindings.findChildViewById(rootView, id);
      if (gradientEnd == null) {
        break missingId;
      }
      id = R.id.v_gradient_start;
      View gradientStart = ViewBindings.findChildViewById(rootView, id);
      if (gradientStart == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new TabsLayoutBinding((ConstraintLayout) rootView, tabLayout, gradientEnd, gradientStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
