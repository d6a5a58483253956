/*
 * Holds the one required view of fragment_log.xml, the tv_logs text under a NestedScrollView root.
 * inflate builds the layout, and bind finds tv_logs or throws with its resource name.
 */
package com.vellazo.dating.chat.to.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds fragment_log.xml. */
public final class FragmentLogBinding implements ViewBinding {
  /**
   * bind casts the given root to NestedScrollView, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvLogs;

  public FragmentLogBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvLogs) {
    this.rootView = rootView;
    this.tvLogs = tvLogs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_logs;
      TextView tvLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvLogs == null) {
        break missingId;
      }
      // Reached only once tv_logs is found.
      return new FragmentLogBinding((NestedScrollView) rootView, tvLogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
