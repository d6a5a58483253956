/*
 * Wraps the dual_dropdown_form layout: a ConstraintLayout root with two auto-complete text inputs,
 * an action button, a progress bar and a toolbar. inflate creates the views and calls bind, which
 * resolves the five children in a fixed order. The first lookup that returns null ends the
 * labelled block, and the code after it throws with that view's resource name.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds dual_dropdown_form.xml. */
public final class DualDropdownFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from first_input; the two inputs share a type, so only the id decides which field gets
   * which view.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView firstInput;

  /**
   * Taken from second_input.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView secondInput;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  public DualDropdownFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatAutoCompleteTextView firstInput, @NonNull AppCompatAutoCompleteTextView secondInput, @NonNull MaterialButton actionButton, @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualDropdownFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualDropdownFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false, and addView below attaches
    // when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.dual_dropdown_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualDropdownFormBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by the return at its end, when all five views exist, or by a break;
    // id is reassigned before each lookup so it names the view that was missing.
    missingId: {
      id = R.id.first_input;
      AppCompatAutoCompleteTextView firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }
      id = R.id.second_input;
      AppCompatAutoCompleteTextView secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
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
      // Throws ClassCastException if the root is not a ConstraintLayout, separately from the
      // missing-id check.
      return new DualDropdownFormBinding((ConstraintLayout) rootView, firstInput, secondInput, actionButton, progressBar, toolbar);
    }
    // Example: if second_input is absent, id still holds R.id.second_input at the break and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
