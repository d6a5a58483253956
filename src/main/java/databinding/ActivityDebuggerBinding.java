/*
 * Wraps the debugger screen's inflated layout. inflate builds the view tree and hands its root to
 * bind, which confirms that the required children exist and keeps only the bottom navigation bar.
 * The root must be a LinearLayout, since bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrovio.chat.to.flirt.R;

/** Binds activity_debugger.xml. */
public final class ActivityDebuggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bnvNavigation;

  public ActivityDebuggerBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bnvNavigation) {
    this.rootView = rootView;
    this.bnvNavigation = bnvNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebuggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebuggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root, which bind
    // needs; attaching to parent is then done by hand.
    View root = inflater.inflate(R.layout.activity_debugger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebuggerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first missing view,
    // and the exception below reports it.
    missingId: {
      id = R.id.nav_host_fragment;
      // The nav host must be present, but no field keeps it.
      FragmentContainerView navHostFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentView == null) {
        break missingId;
      }
      id = R.id.bnv_navigation;
      BottomNavigationView bnvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bnvNavigation == null) {
        break missingId;
      }
      return new ActivityDebuggerBinding((LinearLayout) rootView, bnvNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
