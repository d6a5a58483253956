/*
 * Wraps fragment_edit_sexuality, a ConstraintLayout root whose binding keeps a progress bar, a
 * RecyclerView and a toolbar. inflate builds the tree and calls bind. bind checks six ids in
 * order, including two Guidelines and a label TextView that the binding does not store, and throws
 * naming the first one absent.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_edit_sexuality.xml. */
public final class RecyclerProgressToolbarSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the view with id pb_progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Taken from the view with id rv_sexuality.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public RecyclerProgressToolbarSecondBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerProgressToolbarSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerProgressToolbarSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when requested and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_sexuality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerProgressToolbarSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // g_end, g_start and tv_sexuality_label are required: bind throws if any is missing, even
      // though the binding keeps no reference to them.
      id = R.id.g_end;
      Guideline gEndView = ViewBindings.findChildViewById(rootView, id);
      if (gEndView == null) {
        break missingId;
      }
      id = R.id.g_start;
      Guideline gStartView = ViewBindings.findChildViewById(rootView, id);
      if (gStartView == null) {
        break missingId;
      }
      id = R.id.pb_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rv_sexuality;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_sexuality_label;
      TextView tvSexualityLabelView = ViewBindings.findChildViewById(rootView, id);
      if (tvSexualityLabelView == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerProgressToolbarSecondBinding((ConstraintLayout) rootView, progressBar, recyclerView, toolbar);
    }
    // Example: a layout lacking g_start but holding every other view fails at the second lookup,
    // and the message names g_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
