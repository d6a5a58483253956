/*
 * Binds the fragment_chat layout into one object holding twenty-four child views under a
 * ConstraintLayout root: an app bar, toolbars, a message input, error and shimmer views, Groups,
 * image buttons, a money view, two RecyclerViews and several plain Views. inflate builds the tree,
 * and bind resolves each child by resource ID in a fixed order. A layout missing any of them
 * therefore fails at bind time with a NullPointerException naming the first absent ID. Several
 * public fields carry names that differ from the IDs they are bound to, and the field notes give
 * the actual ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.chat.presentation.widget.FabBadgeButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

/** Binds fragment_chat.xml. */
public final class ChatScreenBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; clContent is a separate ConstraintLayout inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Bound to the view with ID b_say_hello.
   */
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialButton bShowMore;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatEditText edMessage;

  @NonNull
  public final ErrorView evError;

  /**
   * The view under fab_scroll_to_bottom must be a FabBadgeButton.
   */
  @NonNull
  public final FabBadgeButton fabScrollToBottom;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  /**
   * gEmpty and gMatch are ConstraintLayout Groups, which apply their visibility to all the views
   * they reference as a unit.
   */
  @NonNull
  public final Group gEmpty;

  @NonNull
  public final Group gMatch;

  /**
   * Bound to the ImageButton with ID ib_empty_close.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton ibGift;

  /**
   * Bound to the ImageButton with ID ib_image.
   */
  @NonNull
  public final ImageButton emojiButton;

  /**
   * Bound to the ImageButton with ID ib_send.
   */
  @NonNull
  public final ImageButton micButton;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final MoneyView moneyView;

  /**
   * rvMessages holds rv_messages; stickerList below, of the same type, holds rv_profile, so the
   * two RecyclerViews are told apart only by ID.
   */
  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Bound to the RecyclerView with ID rv_profile.
   */
  @NonNull
  public final RecyclerView stickerList;

  /**
   * Bound to t_collapsing; the toolbar ID goes to bottomToolbar below.
   */
  @NonNull
  public final MaterialToolbar topToolbar;

  /**
   * Bound to the view with ID toolbar.
   */
  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View topDivider;

  /**
   * Bound to the View with ID v_empty_container.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Bound to the View with ID v_footer_divider.
   */
  @NonNull
  public final View overlayView;

  /**
   * Takes the root plus the twenty-four children in the same order bind looks them up, and only
   * stores them.
   */
  public ChatScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull MaterialButton retryButton, @NonNull MaterialButton bShowMore, @NonNull ConstraintLayout clContent, @NonNull AppCompatEditText edMessage, @NonNull ErrorView evError, @NonNull FabBadgeButton fabScrollToBottom, @NonNull ShimmerFrameLayout flShimmer, @NonNull Group gEmpty, @NonNull Group gMatch, @NonNull ImageButton backButton, @NonNull ImageButton ibGift, @NonNull ImageButton emojiButton, @NonNull ImageButton micButton, @NonNull ImageView avatarView, @NonNull MoneyView moneyView, @NonNull RecyclerView rvMessages, @NonNull RecyclerView stickerList, @NonNull MaterialToolbar topToolbar, @NonNull MaterialToolbar bottomToolbar, @NonNull TextView tvUserName, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull View overlayView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.retryButton = retryButton;
    this.bShowMore = bShowMore;
    this.clContent = clContent;
    this.edMessage = edMessage;
    this.evError = evError;
    this.fabScrollToBottom = fabScrollToBottom;
    this.flShimmer = flShimmer;
    this.gEmpty = gEmpty;
    this.gMatch = gMatch;
    this.backButton = backButton;
    this.ibGift = ibGift;
    this.emojiButton = emojiButton;
    this.micButton = micButton;
    this.avatarView = avatarView;
    this.moneyView = moneyView;
    this.rvMessages = rvMessages;
    this.stickerList = stickerList;
    this.topToolbar = topToolbar;
    this.bottomToolbar = bottomToolbar;
    this.tvUserName = tvUserName;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.overlayView = overlayView;
  }

  /**
   * Returns the privately held outer root rather than clContent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so layout params declared on the root in XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when present, is used only for layout params here; adding to it is done
    // separately under attachToParent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching. On a null result the break skips every later
    // lookup and the constructor, leaving id at the ID that failed. The IDs are checked in
    // alphabetical order, from appBarLayout to v_footer_divider.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.b_say_hello;
      // As with every lookup, a view that exists under the ID but has another type fails with
      // ClassCastException on this assignment rather than taking the missing-ID path.
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      id = R.id.b_show_more;
      MaterialButton bShowMore = ViewBindings.findChildViewById(rootView, id);
      if (bShowMore == null) {
        break missingId;
      }
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }
      id = R.id.ed_message;
      AppCompatEditText edMessage = ViewBindings.findChildViewById(rootView, id);
      if (edMessage == null) {
        break missingId;
      }
      id = R.id.ev_error;
      ErrorView evError = ViewBindings.findChildViewById(rootView, id);
      if (evError == null) {
        break missingId;
      }
      id = R.id.fab_scroll_to_bottom;
      FabBadgeButton fabScrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToBottom == null) {
        break missingId;
      }
      id = R.id.fl_shimmer;
      ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }
      id = R.id.g_empty;
      Group gEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gEmpty == null) {
        break missingId;
      }
      id = R.id.g_match;
      Group gMatch = ViewBindings.findChildViewById(rootView, id);
      if (gMatch == null) {
        break missingId;
      }
      id = R.id.ib_empty_close;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.ib_gift;
      ImageButton ibGift = ViewBindings.findChildViewById(rootView, id);
      if (ibGift == null) {
        break missingId;
      }
      id = R.id.ib_image;
      ImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }
      id = R.id.ib_send;
      ImageButton micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.mv_money;
      MoneyView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }
      id = R.id.rv_messages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }
      id = R.id.rv_profile;
      RecyclerView stickerList = ViewBindings.findChildViewById(rootView, id);
      if (stickerList == null) {
        break missingId;
      }
      id = R.id.t_collapsing;
      MaterialToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }
      id = R.id.v_divider_top;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      // v_empty_container is fetched as a plain View into bottomDivider, so any view type under
      // that ID is accepted.
      id = R.id.v_empty_container;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = R.id.v_footer_divider;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      // Arguments follow the constructor's order exactly. Swapping two of the same type, such as
      // the toolbars or the plain Views, would compile and silently bind the wrong view.
      return new ChatScreenBinding((ConstraintLayout) rootView, appBar, retryButton, bShowMore, clContent, edMessage, evError, fabScrollToBottom, flShimmer, gEmpty, gMatch, backButton, ibGift, emojiButton, micButton, avatarView, moneyView, rvMessages, stickerList, topToolbar, bottomToolbar, tvUserName, topDivider, bottomDivider, overlayView);
    }
    // Converts the failed integer ID into its resource name so the exception text identifies the
    // view. For example, a layout without g_match reports that name after all earlier lookups have
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
