/*
 * Wraps the dropdown_form layout, a ConstraintLayout containing an auto-complete text input, a
 * MaterialButton, a ProgressBar and a MaterialToolbar. inflate builds the tree and passes its root
 * to bind. bind checks the four ids in order and stops at the first missing one, turning its id
 * into a resource name for the exception message.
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

/** Binds dropdown_form.xml. */
public final class DropdownFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView suggestionInput;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the given views as they are; callers that bypass bind must supply views that are
   * non-null, as the annotations require.
   */
  public DropdownFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatAutoCompleteTextView suggestionInput, @NonNull MaterialButton actionButton, @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.suggestionInput = suggestionInput;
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
  public static DropdownFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root has no parent to generate layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, is done separately with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dropdown_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownFormBinding bind(@NonNull View rootView) {
    int id;
    // Order is suggestion_input, action_button, progress_bar, toolbar: a layout lacking both
    // progress_bar and toolbar produces a message naming progress_bar, because the toolbar lookup
    // is never reached.
    missingId: {
      id = R.id.suggestion_input;
      AppCompatAutoCompleteTextView suggestionInput = ViewBindings.findChildViewById(rootView, id);
      if (suggestionInput == null) {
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
      // The root must be a ConstraintLayout; another type fails this cast with ClassCastException.
      return new DropdownFormBinding((ConstraintLayout) rootView, suggestionInput, actionButton, progressBar, toolbar);
    }
    // Converts the integer id into its package:type/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
