/*
 * Binds the gender editing layout, holding two GenderButton views, a save button, a progress bar
 * and a toolbar. Instances come from inflate, which inflates the layout and delegates to bind.
 * bind checks five children in turn and either builds the binding or throws, naming the first
 * absent id.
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
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.GenderButton;

/** Binds fragment_edit_gender.xml. */
public final class FragmentEditGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bSave;

  /**
   * gbMan and gbWoman share the GenderButton type and are told apart only by their ids, gb_man and
   * gb_woman.
   */
  @NonNull
  public final GenderButton gbMan;

  @NonNull
  public final GenderButton gbWoman;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The parameter order matches the order in which bind looks the views up, with the root first.
   */
  public FragmentEditGenderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bSave, @NonNull GenderButton gbMan, @NonNull GenderButton gbWoman, @NonNull ProgressBar pbProgress, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bSave = bSave;
    this.gbMan = gbMan;
    this.gbWoman = gbWoman;
    this.pbProgress = pbProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root gets layout params from parent when one is given but is not attached yet;
    // attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_save;
      MaterialButton bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }
      id = R.id.gb_man;
      // The assignment casts the result to GenderButton, so a view of another class under gb_man
      // fails with ClassCastException instead of triggering the missing-view path.
      GenderButton gbMan = ViewBindings.findChildViewById(rootView, id);
      if (gbMan == null) {
        break missingId;
      }
      id = R.id.gb_woman;
      GenderButton gbWoman = ViewBindings.findChildViewById(rootView, id);
      if (gbWoman == null) {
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
      return new FragmentEditGenderBinding((ConstraintLayout) rootView, bSave, gbMan, gbWoman, pbProgress, toolbar);
    }
    // Reached only through a break, with id still holding the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
