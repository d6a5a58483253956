/*
 * Wraps the gender screen layout and exposes the two gender choice buttons, the dots, and the
 * account and policy text views. Both inflate forms end in bind, which checks nine views in a
 * fixed order and throws for the first missing one. The guidelines, the background and the note
 * text are not kept, yet they must exist or binding fails.
 */
package com.vellazo.dating.chat.to.meet.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView;
import com.vellazo.dating.chat.to.meet.uikit.widget.CheckableButton;

/** Binds fragment_gender.xml. */
public final class FragmentGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableButton cbMan;

  @NonNull
  public final CheckableButton cbWoman;

  @NonNull
  public final DotView dvDots;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Sets the fields as passed without checks; only bind guarantees they are non-null and come from
   * the same tree.
   */
  public FragmentGenderBinding(@NonNull ConstraintLayout rootView, @NonNull CheckableButton cbMan, @NonNull CheckableButton cbWoman, @NonNull DotView dvDots, @NonNull TextView tvAlreadyHaveAccount, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.cbMan = cbMan;
    this.cbWoman = cbWoman;
    this.dvDots = dvDots;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout attributes from the layout file are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachToRoot stays false so that
    // addView below is the single place the view is added.
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips to the throw with id set to the view just searched; a
    // full pass returns from inside the block.
    missingId: {
      // findChildViewById searches below rootView, so the root's own id does not count as a match.
      id = R.id.cb_man;
      CheckableButton cbMan = ViewBindings.findChildViewById(rootView, id);
      if (cbMan == null) {
        break missingId;
      }
      id = R.id.cb_woman;
      CheckableButton cbWoman = ViewBindings.findChildViewById(rootView, id);
      if (cbWoman == null) {
        break missingId;
      }
      id = R.id.dv_dots;
      DotView dvDots = ViewBindings.findChildViewById(rootView, id);
      if (dvDots == null) {
        break missingId;
      }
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
      id = R.id.tv_already_have_account;
      TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount == null) {
        break missingId;
      }
      id = R.id.tv_note;
      TextView tvNoteView = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteView == null) {
        break missingId;
      }
      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }
      // The cast expects a ConstraintLayout root; any other root type throws a ClassCastException.
      return new FragmentGenderBinding((ConstraintLayout) rootView, cbMan, cbWoman, dvDots, tvAlreadyHaveAccount, tvPolicy);
    }
    // Example: if only tv_policy is missing, every earlier lookup passes and the message names the
    // tv_policy id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
