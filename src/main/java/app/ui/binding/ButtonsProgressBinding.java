/*
 * View binding for the buttons_progress layout. inflate builds the tree, and bind resolves the
 * left and right MaterialButtons and the CircularProgressIndicator under the ConstraintLayout
 * root. The instance keeps all four views as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrovio.chat.to.flirt.R;

/** Binds buttons_progress.xml. */
public final class ButtonsProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final CircularProgressIndicator progressBar;

  public ButtonsProgressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton, @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no layout params
   * derived from a parent.
   */
  @NonNull
  public static ButtonsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the root to parent after inflation, so parent may only be null when
   * attachToParent is false.
   */
  @NonNull
  public static ButtonsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.buttons_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsProgressBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order left, right, progress. id is reassigned before each lookup,
    // so the NullPointerException names the first missing view and later views are not searched.
    missingId: {
      id = R.id.left_button;
      MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }
      id = R.id.right_button;
      MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ButtonsProgressBinding((ConstraintLayout) rootView, leftButton, rightButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
