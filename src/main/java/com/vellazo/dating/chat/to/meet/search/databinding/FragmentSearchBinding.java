/*
 * Gives typed access to the search screen layout, whose root must be a ConstraintLayout. The
 * layout mixes plain views, custom widgets, a ComposeView and a nested ShimmerBinding built from
 * an included container. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks eight ids in a fixed order and keeps every view it finds. It throws, carrying the
 * resource name of the first id that is missing.
 */
package com.vellazo.dating.chat.to.meet.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.main.ShimmerBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ConfirmEmailView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

/** Binds fragment_search.xml. */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConfirmEmailView ceEmail;

  /**
   * Looked up by id composeView, which unlike the other ids here is written in camelCase.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Bound from id content, a FrameLayout.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ErrorView evError;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MoneyView mvMoney;

  /**
   * A nested binding built by passing the view with id shimmer_container to ShimmerBinding.bind,
   * rather than a view.
   */
  @NonNull
  public final ShimmerBinding shimmerContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConfirmEmailView ceEmail, @NonNull ComposeView composeView, @NonNull FrameLayout content, @NonNull ErrorView evError, @NonNull ImageView ivAvatar, @NonNull MoneyView mvMoney, @NonNull ShimmerBinding shimmerContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ceEmail = ceEmail;
    this.composeView = composeView;
    this.content = content;
    this.evError = evError;
    this.ivAvatar = ivAvatar;
    this.mvMoney = mvMoney;
    this.shimmerContainer = shimmerContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the missing view's id for the message
    // after the block. For example, a layout without ev_error exits here with id equal to
    // R.id.ev_error.
    missingId: {
      id = R.id.ce_email;
      // The generic lookup is cast to ConfirmEmailView on assignment; a view of another class with
      // this id throws ClassCastException.
      ConfirmEmailView ceEmail = ViewBindings.findChildViewById(rootView, id);
      if (ceEmail == null) {
        break missingId;
      }
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.ev_error;
      ErrorView evError = ViewBindings.findChildViewById(rootView, id);
      if (evError == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.mv_money;
      MoneyView mvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mvMoney == null) {
        break missingId;
      }
      id = R.id.shimmer_container;
      View shimmerContainerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerView == null) {
        break missingId;
      }
      // Built before toolbar is checked. If toolbar is missing, this nested binding is dropped and
      // bind throws anyway.
      ShimmerBinding shimmerContainer = ShimmerBinding.bind(shimmerContainerView);
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, ceEmail, composeView, content, evError, ivAvatar, mvMoney, shimmerContainer, toolbar);
    }
    // getResourceName expands the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
