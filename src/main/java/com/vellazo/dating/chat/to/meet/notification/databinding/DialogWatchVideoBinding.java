/*
 * Binds the watch-video dialog's layout. inflate builds dialog_watch_video, and bind resolves the
 * add button, the close button and the money text, throwing if any is missing. A finished binding
 * therefore holds all three views and a ConstraintLayout root.
 */
package com.vellazo.dating.chat.to.meet.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds dialog_watch_video.xml. */
public final class DialogWatchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bAdd;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvMoney;

  /**
   * Stores the views without checks; bind is what guarantees they exist.
   */
  public DialogWatchVideoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bAdd, @NonNull ImageButton ibClose, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.bAdd = bAdd;
    this.ibClose = ibClose;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only provides layout params. Attaching happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the first missing view's id here.
    int id;
    missingId: {
      id = R.id.b_add;
      // Searches below the root, never the root itself.
      MaterialButton bAdd = ViewBindings.findChildViewById(rootView, id);
      if (bAdd == null) {
        break missingId;
      }
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }
      // Only reached when all three lookups found a view; a root of another class than
      // ConstraintLayout fails the cast.
      return new DialogWatchVideoBinding((ConstraintLayout) rootView, bAdd, ibClose, tvMoney);
    }
    // For example, a layout lacking tv_money fails here with that id's resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
