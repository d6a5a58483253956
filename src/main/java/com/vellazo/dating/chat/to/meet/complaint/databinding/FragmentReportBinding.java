/*
 * Gives typed access to fragment_report: two buttons and a loading indicator under a
 * ConstraintLayout root. bind looks up b_block, b_block_and_complain and cpi_loading in that order
 * and returns a binding holding all three, or throws a NullPointerException with the resource name
 * of the first missing one; both inflate overloads create the view tree and finish through bind.
 */
package com.vellazo.dating.chat.to.meet.complaint.databinding;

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

/** Binds fragment_report.xml. */
public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bBlock;

  @NonNull
  public final MaterialButton bBlockAndComplain;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  public FragmentReportBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bBlock, @NonNull MaterialButton bBlockAndComplain, @NonNull CircularProgressIndicator cpiLoading) {
    this.rootView = rootView;
    this.bBlock = bBlock;
    this.bBlockAndComplain = bBlockAndComplain;
    this.cpiLoading = cpiLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the call returns the layout's root, which bind expects, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the error path below reports the view that broke out.
    missingId: {
      id = R.id.b_block;
      MaterialButton bBlock = ViewBindings.findChildViewById(rootView, id);
      if (bBlock == null) {
        break missingId;
      }
      id = R.id.b_block_and_complain;
      MaterialButton bBlockAndComplain = ViewBindings.findChildViewById(rootView, id);
      if (bBlockAndComplain == null) {
        break missingId;
      }
      id = R.id.cpi_loading;
      CircularProgressIndicator cpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }
      // All three views were found; the root is cast to ConstraintLayout.
      return new FragmentReportBinding((ConstraintLayout) rootView, bBlock, bBlockAndComplain, cpiLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view as that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
