/*
 * Holds typed references to the about-me layout's root and its four required children: a save
 * button, a progress bar, a text input and a toolbar. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up every child by id and either returns a fully populated
 * instance or throws, so a caller never gets a binding with a null field.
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
import com.google.android.material.textfield.TextInputEditText;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_about_me.xml. */
public final class FragmentAboutMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bSave;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextInputEditText tietAboutMe;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the views as given without checking them; the non-null guarantee comes from bind, which
   * verifies each view exists before calling this.
   */
  public FragmentAboutMeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bSave, @NonNull ProgressBar pbProgress, @NonNull TextInputEditText tietAboutMe, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bSave = bSave;
    this.pbProgress = pbProgress;
    this.tietAboutMe = tietAboutMe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from it, while
    // the addView below does the attaching; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutMeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id at the first view
    // not found, and the code after the block turns it into the error message.
    missingId: {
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
      id = R.id.tiet_about_me;
      TextInputEditText tietAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tietAboutMe == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new FragmentAboutMeBinding((ConstraintLayout) rootView, bSave, pbProgress, tietAboutMe, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
