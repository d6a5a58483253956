/*
 * Binds the relationship-status layout: a progress bar, a RecyclerView of statuses and a toolbar.
 * Either inflate overload inflates the layout and calls bind. bind resolves the three children by
 * id and throws NullPointerException with the missing view's resource name when one is absent, so
 * the public fields are set only on success.
 */
package com.vellazo.dating.chat.to.meet.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_edit_relationship_status.xml. */
public final class FragmentEditRelationshipStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentEditRelationshipStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvStatus, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.rvStatus = rvStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditRelationshipStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditRelationshipStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the addView below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_relationship_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditRelationshipStatusBinding bind(@NonNull View rootView) {
    int id;
    // The lookup runs pb_progress, rv_status, then toolbar; the first null jumps past the return
    // with id left at that entry.
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Succeeds only when the root is a ConstraintLayout, as the cast demands.
      return new FragmentEditRelationshipStatusBinding((ConstraintLayout) rootView, pbProgress, rvStatus, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
