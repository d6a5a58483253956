/*
 * Wraps gender_select, a ConstraintLayout holding an action button, two GenderButton views, a
 * progress bar and a toolbar. inflate builds the tree and calls bind. bind resolves five ids in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names it;
 * otherwise it returns a binding holding every view.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.GenderButton;

/** Binds gender_select.xml. */
public final class GenderSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Taken from male_button; the two GenderButton fields share a type, so only their ids tell them
   * apart.
   */
  @NonNull
  public final GenderButton maleButton;

  /**
   * Taken from female_button.
   */
  @NonNull
  public final GenderButton femaleButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  public GenderSelectBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull GenderButton maleButton, @NonNull GenderButton femaleButton, @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.maleButton = maleButton;
    this.femaleButton = femaleButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params; addView below performs the attach and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderSelectBinding bind(@NonNull View rootView) {
    int id;
    // Order is action_button, male_button, female_button, progress_bar, toolbar; since the block
    // exits at the first null, a layout missing both buttons reports male_button only.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.male_button;
      GenderButton maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }
      id = R.id.female_button;
      GenderButton femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GenderSelectBinding((ConstraintLayout) rootView, actionButton, maleButton, femaleButton, progressBar, toolbar);
    }
    // Example: with female_button absent, id holds R.id.female_button at the break, and the
    // message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
