/*
 * Wraps the age screen layout and exposes the age input, its text layout, the next button, the
 * dots and the progress bar. Both inflate forms end in bind, which looks up ten views in a fixed
 * order and either builds the binding or throws for the first one missing. The guidelines, the
 * background and two text views must be present but are not kept as fields.
 */
package com.vellazo.dating.chat.to.meet.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView;

/** Binds fragment_age.xml. */
public final class FragmentAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvAge;

  @NonNull
  public final MaterialButton bNext;

  @NonNull
  public final DotView dvDots;

  @NonNull
  public final LinearProgressIndicator pbProgress;

  @NonNull
  public final TextInputLayout tilAge;

  /**
   * Stores the views as given and checks nothing; bind is the path that ensures each one is
   * non-null and comes from the same view tree.
   */
  public FragmentAgeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatAutoCompleteTextView actvAge, @NonNull MaterialButton bNext, @NonNull DotView dvDots, @NonNull LinearProgressIndicator pbProgress, @NonNull TextInputLayout tilAge) {
    this.rootView = rootView;
    this.actvAge = actvAge;
    this.bNext = bNext;
    this.dvDots = dvDots;
    this.pbProgress = pbProgress;
    this.tilAge = tilAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout attributes into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without adding
    // the view, so the view is added only once, below.
    View root = inflater.inflate(R.layout.fragment_age, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the missing view,
    // and the lookups stop at the first miss.
    missingId: {
      id = R.id.actv_age;
      AppCompatAutoCompleteTextView actvAge = ViewBindings.findChildViewById(rootView, id);
      if (actvAge == null) {
        break missingId;
      }
      id = R.id.b_next;
      MaterialButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }
      id = R.id.dv_dots;
      DotView dvDots = ViewBindings.findChildViewById(rootView, id);
      if (dvDots == null) {
        break missingId;
      }
      // The guidelines, the background and the two text views below are checked for presence only
      // and then dropped.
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
      id = R.id.iv_background;
      ImageView ivBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundView == null) {
        break missingId;
      }
      id = R.id.pb_progress;
      LinearProgressIndicator pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      id = R.id.til_age;
      TextInputLayout tilAge = ViewBindings.findChildViewById(rootView, id);
      if (tilAge == null) {
        break missingId;
      }
      id = R.id.tv_age;
      TextView tvAgeView = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeView == null) {
        break missingId;
      }
      id = R.id.tv_note;
      TextView tvNoteView = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteView == null) {
        break missingId;
      }
      return new FragmentAgeBinding((ConstraintLayout) rootView, actvAge, bNext, dvDots, pbProgress, tilAge);
    }
    // Example: if actv_age is found but b_next is missing, id is R.id.b_next and the message ends
    // with its resource name in the form package:id/b_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
