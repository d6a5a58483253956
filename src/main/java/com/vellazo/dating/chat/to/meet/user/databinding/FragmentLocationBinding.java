/*
 * Binds the location editing layout: a save button, a progress bar, a text input for the location
 * and a toolbar. Both inflate overloads end in bind. bind resolves the four children under the
 * root by id and returns a binding only when all are present; otherwise it throws, naming the
 * first missing id.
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

/** Binds fragment_location.xml. */
public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bSave;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextInputEditText tietLocation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Plain assignment; the non-null guarantee comes from bind's lookup, not from a check here.
   */
  public FragmentLocationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bSave, @NonNull ProgressBar pbProgress, @NonNull TextInputEditText tietLocation, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bSave = bSave;
    this.pbProgress = pbProgress;
    this.tietLocation = tietLocation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params and leaves the root detached; the addView
    // that follows attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order b_save, pb_progress, tiet_location, toolbar; if both
    // tiet_location and toolbar are missing, the message names tiet_location.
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
      id = R.id.tiet_location;
      TextInputEditText tietLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietLocation == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new FragmentLocationBinding((ConstraintLayout) rootView, bSave, pbProgress, tietLocation, toolbar);
    }
    // getResourceName yields the package-qualified resource name for id, so the message points at
    // the layout entry rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
