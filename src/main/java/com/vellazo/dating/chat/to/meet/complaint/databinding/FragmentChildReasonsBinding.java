/*
 * Gives typed access to the views of fragment_child_reasons: a back button, a loading indicator, a
 * reasons list and two text views in a ConstraintLayout root. inflate creates the tree and
 * delegates to bind, which checks b_back, cpi_loading, rv_reasons, tv_description and tv_label in
 * that order and stops at the first absent one. Every child found is kept in a public field, and
 * the constructor itself does not check them.
 */
package com.vellazo.dating.chat.to.meet.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_child_reasons.xml. */
public final class FragmentChildReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bBack;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabel;

  /**
   * Performs no checks, so views passed here directly must already be non-null.
   */
  public FragmentChildReasonsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bBack, @NonNull CircularProgressIndicator cpiLoading, @NonNull RecyclerView rvReasons, @NonNull TextView tvDescription, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.bBack = bBack;
    this.cpiLoading = cpiLoading;
    this.rvReasons = rvReasons;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes from the XML have no parent to resolve
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_child_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildReasonsBinding bind(@NonNull View rootView) {
    int id;
    // For example, with rv_reasons and tv_label both absent, the break at rv_reasons ends the
    // search and the exception names rv_reasons only.
    missingId: {
      id = R.id.b_back;
      MaterialButton bBack = ViewBindings.findChildViewById(rootView, id);
      if (bBack == null) {
        break missingId;
      }
      id = R.id.cpi_loading;
      CircularProgressIndicator cpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }
      id = R.id.rv_reasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so binding a view tree with another root type throws
      // ClassCastException.
      return new FragmentChildReasonsBinding((ConstraintLayout) rootView, bBack, cpiLoading, rvReasons, tvDescription, tvLabel);
    }
    // getResourceName itself throws if the id has no resource name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
