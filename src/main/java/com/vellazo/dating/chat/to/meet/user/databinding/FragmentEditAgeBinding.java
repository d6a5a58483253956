/*
 * Wraps the edit-age layout, exposing its root plus an age dropdown field, a save button, a
 * progress bar and a toolbar. Callers get an instance from either inflate overload, which inflates
 * the layout and hands the root to bind. bind resolves the four children by id in field order and
 * throws rather than return a partly filled binding.
 */
package com.vellazo.dating.chat.to.meet.user.databinding;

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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_edit_age.xml. */
public final class FragmentEditAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actvAge;

  @NonNull
  public final MaterialButton bSave;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentEditAgeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialAutoCompleteTextView actvAge, @NonNull MaterialButton bSave, @NonNull ProgressBar pbProgress, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actvAge = actvAge;
    this.bSave = bSave;
    this.pbProgress = pbProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only shapes the root's layout params here; the explicit addView below does
    // the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAgeBinding bind(@NonNull View rootView) {
    int id;
    // The label gives all misses one exit. For example, if actv_age and b_save are found but
    // pb_progress is not, the break leaves id equal to R.id.pb_progress.
    missingId: {
      id = R.id.actv_age;
      MaterialAutoCompleteTextView actvAge = ViewBindings.findChildViewById(rootView, id);
      if (actvAge == null) {
        break missingId;
      }
      id = R.id.b_save;
      MaterialButton bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEditAgeBinding((ConstraintLayout) rootView, actvAge, bSave, pbProgress, toolbar);
    }
    // Turns the numeric id into its resource name, so the exception names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
