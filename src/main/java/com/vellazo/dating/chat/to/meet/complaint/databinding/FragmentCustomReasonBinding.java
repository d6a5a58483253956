/*
 * Gives typed access to the views of fragment_custom_reason: back and send buttons, a loading
 * indicator and a text input, under a ConstraintLayout root. bind resolves b_back, b_send,
 * cpi_loading and tiet_reason in that order and returns a binding with all four set, or throws a
 * NullPointerException naming the first id not found; inflate builds the layout and ends in bind.
 */
package com.vellazo.dating.chat.to.meet.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_custom_reason.xml. */
public final class FragmentCustomReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bBack;

  @NonNull
  public final MaterialButton bSend;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final TextInputEditText tietReason;

  public FragmentCustomReasonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bBack, @NonNull MaterialButton bSend, @NonNull CircularProgressIndicator cpiLoading, @NonNull TextInputEditText tietReason) {
    this.rootView = rootView;
    this.bBack = bBack;
    this.bSend = bSend;
    this.cpiLoading = cpiLoading;
    this.tietReason = tietReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached even when asked to attach, so the returned view is the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_custom_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomReasonBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the error path with id holding the failed lookup.
    missingId: {
      id = R.id.b_back;
      MaterialButton bBack = ViewBindings.findChildViewById(rootView, id);
      if (bBack == null) {
        break missingId;
      }
      id = R.id.b_send;
      MaterialButton bSend = ViewBindings.findChildViewById(rootView, id);
      if (bSend == null) {
        break missingId;
      }
      id = R.id.cpi_loading;
      CircularProgressIndicator cpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }
      id = R.id.tiet_reason;
      TextInputEditText tietReason = ViewBindings.findChildViewById(rootView, id);
      if (tietReason == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded.
      return new FragmentCustomReasonBinding((ConstraintLayout) rootView, bBack, bSend, cpiLoading, tietReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so a missing tiet_reason is reported by name
    // instead of by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
