/*
 * Binds the interactive screen's layout. inflate builds fragment_interactive, and bind resolves
 * the avatar image, the money widget, the list and the toolbar, so code using the binding gets
 * them as non-null fields. A missing child stops binding with an exception that names the missing
 * view.
 */
package com.vellazo.dating.chat.to.meet.interactive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

/** Binds fragment_interactive.xml. */
public final class FragmentInteractiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MoneyView mvMoney;

  @NonNull
  public final RecyclerView rvInteractive;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the views as given, without checks; bind is the path that verifies them.
   */
  public FragmentInteractiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull MoneyView mvMoney, @NonNull RecyclerView rvInteractive, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mvMoney = mvMoney;
    this.rvInteractive = rvInteractive;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params. attachToParent true with
    // a null parent fails when addView is called.
    View root = inflater.inflate(R.layout.fragment_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. The labeled block exits to the throw with it still set, for
    // example to R.id.rv_interactive when the list is absent.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.mv_money;
      // The lookup is typed by the variable. A view of another type under mv_money fails with
      // ClassCastException, not the NullPointerException below.
      MoneyView mvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mvMoney == null) {
        break missingId;
      }
      id = R.id.rv_interactive;
      RecyclerView rvInteractive = ViewBindings.findChildViewById(rootView, id);
      if (rvInteractive == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded; the root itself must be a ConstraintLayout
      // for the cast.
      return new FragmentInteractiveBinding((ConstraintLayout) rootView, ivAvatar, mvMoney, rvInteractive, toolbar);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
