/*
 * Binds one notification tab's layout. inflate builds fragment_notification_tab, and bind resolves
 * the find-match button, the content container, the error view, the shimmer layout, the
 * empty-state group, the list and the swipe-refresh container. The shimmer part is included as its
 * own layout, so it is held as a nested binding rather than a view. Any missing child throws with
 * its name, so a finished binding holds every field.
 */
package com.vellazo.dating.chat.to.meet.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.main.ShimmerBinding;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;

/** Binds fragment_notification_tab.xml. */
public final class FragmentNotificationTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bFindMatch;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ErrorView evError;

  /**
   * A nested binding for the included shimmer layout, not a view. Its own children are reached
   * through it.
   */
  @NonNull
  public final ShimmerBinding shimmerContainer;

  /**
   * A ConstraintLayout Group references other views, so its visibility shows or hides the whole
   * empty state together.
   */
  @NonNull
  public final Group gEmptyState;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout srlNotifications;

  /**
   * Stores what it is given without checks; bind is the path that verifies each part.
   */
  public FragmentNotificationTabBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bFindMatch, @NonNull ConstraintLayout clContent, @NonNull ErrorView evError, @NonNull ShimmerBinding shimmerContainer, @NonNull Group gEmptyState, @NonNull RecyclerView rvNotifications, @NonNull SwipeRefreshLayout srlNotifications) {
    this.rootView = rootView;
    this.bFindMatch = bFindMatch;
    this.clContent = clContent;
    this.evError = evError;
    this.shimmerContainer = shimmerContainer;
    this.gEmptyState = gEmptyState;
    this.rvNotifications = rvNotifications;
    this.srlNotifications = srlNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params; with attachToParent true it must be non-null, because
    // it is used for addView.
    View root = inflater.inflate(R.layout.fragment_notification_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationTabBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it names the first child that was not found.
    int id;
    missingId: {
      id = R.id.b_find_match;
      // Searches the root's descendants only, not the root itself.
      MaterialButton bFindMatch = ViewBindings.findChildViewById(rootView, id);
      if (bFindMatch == null) {
        break missingId;
      }
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }
      id = R.id.ev_error;
      ErrorView evError = ViewBindings.findChildViewById(rootView, id);
      if (evError == null) {
        break missingId;
      }
      id = R.id.shimmer_container;
      // Found as a plain View, because the included layout is bound separately below.
      View shimmerContainerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerView == null) {
        break missingId;
      }
      // Binding the included layout happens before the remaining lookups, so a failure inside
      // ShimmerBinding.bind surfaces before g_empty_state is checked, and without passing through
      // the throw below.
      ShimmerBinding shimmerContainer = ShimmerBinding.bind(shimmerContainerView);
      id = R.id.g_empty_state;
      Group gEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (gEmptyState == null) {
        break missingId;
      }
      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }
      id = R.id.srl_notifications;
      SwipeRefreshLayout srlNotifications = ViewBindings.findChildViewById(rootView, id);
      if (srlNotifications == null) {
        break missingId;
      }
      // Reached once all seven parts were found; the root must be a ConstraintLayout for the cast.
      return new FragmentNotificationTabBinding((ConstraintLayout) rootView, bFindMatch, clContent, evError, shimmerContainer, gEmptyState, rvNotifications, srlNotifications);
    }
    // For example, a layout without srl_notifications ends here with that id's resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
