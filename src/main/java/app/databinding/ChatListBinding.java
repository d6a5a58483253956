/*
 * Collects eighteen named children of the chat_list layout under a ConstraintLayout root: an
 * action button, error, shimmer and toolbar views, four Groups, two RecyclerViews and three
 * dividers among them. Both inflate overloads create the tree and delegate to bind. bind walks the
 * IDs in a fixed order, stops at the first one it cannot find and reports it by resource name in a
 * NullPointerException. A successful bind returns a holder whose final public fields point at the
 * live views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;

/** Binds chat_list.xml. */
public final class ChatListBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is kept private and is a different view from
   * the public rootLayout field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * A nested ConstraintLayout found by the root_layout ID inside the tree, not the top-level root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckedTextView checkedItem;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final Group groupThree;

  @NonNull
  public final Group groupFour;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final RecyclerView stickerList;

  @NonNull
  public final SwitchCompat switchControl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * Stores the references as given, without checks; bind is the path that guarantees each one was
   * found.
   */
  public ChatListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull ConstraintLayout rootLayout, @NonNull CheckedTextView checkedItem, @NonNull ErrorView errorView, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Group groupOne, @NonNull Group groupTwo, @NonNull Group groupThree, @NonNull Group groupFour, @NonNull ImageView avatarView, @NonNull RecyclerView messageList, @NonNull RecyclerView stickerList, @NonNull SwitchCompat switchControl, @NonNull MaterialToolbar toolbar, @NonNull TextView titleView, @NonNull View divider, @NonNull View dividerBottom, @NonNull View dividerTop) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.checkedItem = checkedItem;
    this.errorView = errorView;
    this.shimmerLayout = shimmerLayout;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.groupFour = groupFour;
    this.avatarView = avatarView;
    this.messageList = messageList;
    this.stickerList = stickerList;
    this.switchControl = switchControl;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer root, so callers placing this layout in a container or window use this
    // rather than rootLayout.
    return rootView;
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root's XML layout params
    // unapplied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout params come from it while the add
    // itself stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. Every null result breaks out of this
    // labeled block, skipping the constructor and landing on the error path with that ID.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // Looked up beneath the root, so root_layout must name a descendant; findChildViewById never
      // matches the root view itself.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      id = R.id.checked_item;
      CheckedTextView checkedItem = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem == null) {
        break missingId;
      }
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The four Groups are checked in order, one to four; if group_two and group_four are both
      // missing, only group_two is reported.
      id = R.id.group_one;
      Group groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }
      id = R.id.group_two;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }
      id = R.id.group_three;
      Group groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }
      id = R.id.group_four;
      Group groupFour = ViewBindings.findChildViewById(rootView, id);
      if (groupFour == null) {
        break missingId;
      }
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }
      id = R.id.sticker_list;
      RecyclerView stickerList = ViewBindings.findChildViewById(rootView, id);
      if (stickerList == null) {
        break missingId;
      }
      id = R.id.switch_control;
      SwitchCompat switchControl = ViewBindings.findChildViewById(rootView, id);
      if (switchControl == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // title_view, divider and the divider_bottom and divider_top pair come last, so they are
      // only checked once every earlier view exists.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      // The cast needs the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException here instead of the missing-ID error.
      return new ChatListBinding((ConstraintLayout) rootView, actionButton, rootLayout, checkedItem, errorView, shimmerLayout, groupOne, groupTwo, groupThree, groupFour, avatarView, messageList, stickerList, switchControl, toolbar, titleView, divider, dividerBottom, dividerTop);
    }
    // getResourceName maps the stored integer back to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
