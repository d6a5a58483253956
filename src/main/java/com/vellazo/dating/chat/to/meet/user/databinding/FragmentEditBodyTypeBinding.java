/*
 * Binds the body-type editing layout: a progress bar, a RecyclerView for the options and a toolbar
 * under a ConstraintLayout root. inflate produces the view tree and delegates to bind. bind
 * requires all three children and otherwise throws NullPointerException carrying the missing id's
 * resource name.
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

/** Binds fragment_edit_body_type.xml. */
public final class FragmentEditBodyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvBodyType;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Plain field assignment; the non-null guarantee comes from bind, which checks each view first.
   */
  public FragmentEditBodyTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvBodyType, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.rvBodyType = rvBodyType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBodyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBodyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so bind runs on a detached root; when attachToParent is set,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_edit_body_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBodyTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when more than one child is missing: a layout
    // lacking both rv_body_type and toolbar reports rv_body_type.
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      id = R.id.rv_body_type;
      RecyclerView rvBodyType = ViewBindings.findChildViewById(rootView, id);
      if (rvBodyType == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new FragmentEditBodyTypeBinding((ConstraintLayout) rootView, pbProgress, rvBodyType, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
