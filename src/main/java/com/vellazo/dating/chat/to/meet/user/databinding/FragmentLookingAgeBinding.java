/*
 * Binds the looking-age layout, which holds min and max age dropdown fields, a save button, a
 * progress bar and a toolbar, alongside several other views. inflate builds the tree and delegates
 * to bind. bind checks fourteen ids in turn and keeps five results as fields. The other nine are
 * discarded once confirmed present, and the first missing id raises NullPointerException.
 */
package com.vellazo.dating.chat.to.meet.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_looking_age.xml. */
public final class FragmentLookingAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * actvMaxAge comes before actvMinAge in the fields, the constructor and the lookup, so callers
   * passing positional arguments must keep max before min.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView actvMaxAge;

  @NonNull
  public final AppCompatAutoCompleteTextView actvMinAge;

  @NonNull
  public final MaterialButton bSave;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes only five views plus the root; the guidelines, TextInputLayout and TextView lookups in
   * bind are not passed in.
   */
  public FragmentLookingAgeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatAutoCompleteTextView actvMaxAge, @NonNull AppCompatAutoCompleteTextView actvMinAge, @NonNull MaterialButton bSave, @NonNull ProgressBar pbProgress, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actvMaxAge = actvMaxAge;
    this.actvMinAge = actvMinAge;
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
  public static FragmentLookingAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookingAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; the root stays detached
    // until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_looking_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookingAgeBinding bind(@NonNull View rootView) {
    int id;
    // If actv_max_age is found but actv_min_age is not, the break leaves id as R.id.actv_min_age,
    // and the exception names that resource.
    missingId: {
      id = R.id.actv_max_age;
      AppCompatAutoCompleteTextView actvMaxAge = ViewBindings.findChildViewById(rootView, id);
      if (actvMaxAge == null) {
        break missingId;
      }
      id = R.id.actv_min_age;
      AppCompatAutoCompleteTextView actvMinAge = ViewBindings.findChildViewById(rootView, id);
      if (actvMinAge == null) {
        break missingId;
      }
      id = R.id.b_save;
      MaterialButton bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }
      // The guidelines g_end and g_start are required but unused once found.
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
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      // til_max_age and til_min_age must exist as TextInputLayout views but are not stored;
      // callers reach the age fields through actvMaxAge and actvMinAge instead.
      id = R.id.til_max_age;
      TextInputLayout tilMaxAgeView = ViewBindings.findChildViewById(rootView, id);
      if (tilMaxAgeView == null) {
        break missingId;
      }
      id = R.id.til_min_age;
      TextInputLayout tilMinAgeView = ViewBindings.findChildViewById(rootView, id);
      if (tilMinAgeView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The five TextView lookups from tv_ages to tv_until only enforce presence; removing any of
      // these views from the layout makes bind throw, even though no field exposes them.
      id = R.id.tv_ages;
      TextView tvAgesView = ViewBindings.findChildViewById(rootView, id);
      if (tvAgesView == null) {
        break missingId;
      }
      id = R.id.tv_from;
      TextView tvFromView = ViewBindings.findChildViewById(rootView, id);
      if (tvFromView == null) {
        break missingId;
      }
      id = R.id.tv_looking_description;
      TextView tvLookingDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingDescriptionView == null) {
        break missingId;
      }
      id = R.id.tv_looking_label;
      TextView tvLookingLabelView = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingLabelView == null) {
        break missingId;
      }
      id = R.id.tv_until;
      TextView tvUntilView = ViewBindings.findChildViewById(rootView, id);
      if (tvUntilView == null) {
        break missingId;
      }
      // Reached only after all fourteen lookups succeed, and the root must also be a
      // ConstraintLayout for the cast to pass.
      return new FragmentLookingAgeBinding((ConstraintLayout) rootView, actvMaxAge, actvMinAge, bSave, pbProgress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
