/*
 * Wraps the splash layout's views: inflate builds the view tree from layout_splash and hands its
 * root to bind, which looks up the progress indicator by ID and returns a holder with final
 * fields, or throws when that view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valrovio.chat.to.flirt.R;

/** Binds layout_splash.xml. */
public final class LayoutSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator lpiProgress;

  public LayoutSplashBinding(@NonNull ConstraintLayout rootView, @NonNull LinearProgressIndicator lpiProgress) {
    this.rootView = rootView;
    this.lpiProgress = lpiProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout parameters; the explicit addView below does the attaching, and a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lpi_progress;
      LinearProgressIndicator lpiProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpiProgress == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a root of another view type throws
      // ClassCastException.
      return new LayoutSplashBinding((ConstraintLayout) rootView, lpiProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
