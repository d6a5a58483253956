/*
 * Gives typed access to fragment_result, a ConstraintLayout root with one required button, b_ok.
 * inflate creates the layout and optionally adds it to a parent; bind returns a binding when b_ok
 * is found and otherwise throws naming it.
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
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_result.xml. */
public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bOk;

  public FragmentResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bOk) {
    this.rootView = rootView;
    this.bOk = bOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so passing true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this error path can report is b_ok.
    missingId: {
      id = R.id.b_ok;
      MaterialButton bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }
      // Casting the root requires the bound view to be a ConstraintLayout.
      return new FragmentResultBinding((ConstraintLayout) rootView, bOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
