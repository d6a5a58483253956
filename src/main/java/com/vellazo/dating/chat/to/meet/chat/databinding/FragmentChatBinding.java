/*
 * Gives the chat screen typed references to the views of its layout. Either inflate overload
 * builds the fragment_chat layout and passes the root to bind. bind looks up each required child
 * by id and returns a holder only when every lookup succeeds. Otherwise it throws, naming the id
 * of the first view that was not found. The fields are final and set only in the constructor, so a
 * binding keeps pointing at the same views for its whole life.
 */
package com.vellazo.dating.chat.to.meet.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.chat.presentation.widget.FabBadgeButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowImageView;

/** Binds fragment_chat.xml. */
public final class FragmentChatBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton bSayHello;

  @NonNull
  public final MaterialButton bShowMore;

  @NonNull
  public final AppCompatEditText edMessage;

  /**
   * Found under the id ev_error.
   */
  @NonNull
  public final ErrorView errorView;

  /**
   * This is the view with id ib_back.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton ibEmptyClose;

  @NonNull
  public final ImageButton ibGift;

  @NonNull
  public final ImageButton ibImage;

  @NonNull
  public final ImageButton ibSend;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Found under the id mv_money.
   */
  @NonNull
  public final MoneyView moneyView;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Despite its name, this field holds the RecyclerView whose id is rv_profile.
   */
  @NonNull
  public final RecyclerView stickerList;

  /**
   * Bound to t_collapsing, the toolbar inside the collapsing area.
   */
  @NonNull
  public final MaterialToolbar tCollapsing;

  /**
   * Bound to the id toolbar, which is a different view from tCollapsing.
   */
  @NonNull
  public final MaterialToolbar topToolbar;

  /**
   * Stores the references exactly as given and checks none of them. Only bind verifies that the
   * views exist, so a caller that uses this constructor directly gets no lookup at all.
   */
  public FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton bSayHello, @NonNull MaterialButton bShowMore, @NonNull AppCompatEditText edMessage, @NonNull ErrorView errorView, @NonNull ImageButton backButton, @NonNull ImageButton ibEmptyClose, @NonNull ImageButton ibGift, @NonNull ImageButton ibImage, @NonNull ImageButton ibSend, @NonNull ImageView ivAvatar, @NonNull MoneyView moneyView, @NonNull RecyclerView rvMessages, @NonNull RecyclerView stickerList, @NonNull MaterialToolbar tCollapsing, @NonNull MaterialToolbar topToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bSayHello = bSayHello;
    this.bShowMore = bShowMore;
    this.edMessage = edMessage;
    this.errorView = errorView;
    this.backButton = backButton;
    this.ibEmptyClose = ibEmptyClose;
    this.ibGift = ibGift;
    this.ibImage = ibImage;
    this.ibSend = ibSend;
    this.ivAvatar = ivAvatar;
    this.moneyView = moneyView;
    this.rvMessages = rvMessages;
    this.stickerList = stickerList;
    this.tCollapsing = tCollapsing;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs that root. The parent, when given, still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, after inflating, so that root stays the layout's own top
      // view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the block below, this is the id
    // of the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw at the end. Reaching the
    // return inside it means every id was found.
    missingId: {
      // The lookups run in this fixed order. If several views are missing, only the first one in
      // this order is reported.
      id = R.id.coordinatorLayout;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      CoordinatorLayout coordinatorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutView == null) {
        break missingId;
      }
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // This barrier is required even though no field keeps it, as are the other views here
      // without a field. Removing any of these ids from the layout makes bind throw.
      id = R.id.b_buttons;
      Barrier bButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (bButtonsView == null) {
        break missingId;
      }
      id = R.id.b_say_hello;
      MaterialButton bSayHello = ViewBindings.findChildViewById(rootView, id);
      if (bSayHello == null) {
        break missingId;
      }
      id = R.id.b_show_more;
      MaterialButton bShowMore = ViewBindings.findChildViewById(rootView, id);
      if (bShowMore == null) {
        break missingId;
      }
      id = R.id.cl_content;
      ConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }
      id = R.id.cl_match;
      ConstraintLayout clMatchView = ViewBindings.findChildViewById(rootView, id);
      if (clMatchView == null) {
        break missingId;
      }
      id = R.id.ctl_collapsing;
      CollapsingToolbarLayout ctlCollapsingView = ViewBindings.findChildViewById(rootView, id);
      if (ctlCollapsingView == null) {
        break missingId;
      }
      id = R.id.ed_message;
      AppCompatEditText edMessage = ViewBindings.findChildViewById(rootView, id);
      if (edMessage == null) {
        break missingId;
      }
      id = R.id.ev_error;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.fab_scroll_to_bottom;
      FabBadgeButton fabScrollToBottomView = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToBottomView == null) {
        break missingId;
      }
      id = R.id.fl_shimmer;
      ShimmerFrameLayout flShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (flShimmerView == null) {
        break missingId;
      }
      id = R.id.g_empty;
      Group gEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gEmptyView == null) {
        break missingId;
      }
      id = R.id.g_match;
      Group gMatchView = ViewBindings.findChildViewById(rootView, id);
      if (gMatchView == null) {
        break missingId;
      }
      id = R.id.g_message_center;
      Guideline gMessageCenterView = ViewBindings.findChildViewById(rootView, id);
      if (gMessageCenterView == null) {
        break missingId;
      }
      id = R.id.ib_back;
      // ib_back becomes the backButton field.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.ib_empty_close;
      ImageButton ibEmptyClose = ViewBindings.findChildViewById(rootView, id);
      if (ibEmptyClose == null) {
        break missingId;
      }
      id = R.id.ib_gift;
      ImageButton ibGift = ViewBindings.findChildViewById(rootView, id);
      if (ibGift == null) {
        break missingId;
      }
      id = R.id.ib_image;
      ImageButton ibImage = ViewBindings.findChildViewById(rootView, id);
      if (ibImage == null) {
        break missingId;
      }
      id = R.id.ib_send;
      ImageButton ibSend = ViewBindings.findChildViewById(rootView, id);
      if (ibSend == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ll_toolbar_content;
      LinearLayout llToolbarContentView = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContentView == null) {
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
      // The rv_profile list is what the stickerList field refers to.
      RecyclerView stickerList = ViewBindings.findChildViewById(rootView, id);
      if (stickerList == null) {
        break missingId;
      }
      id = R.id.siv_match;
      ShadowImageView sivMatchView = ViewBindings.findChildViewById(rootView, id);
      if (sivMatchView == null) {
        break missingId;
      }
      id = R.id.t_collapsing;
      MaterialToolbar tCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (tCollapsing == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // The view with id toolbar becomes the topToolbar field.
      MaterialToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }
      id = R.id.tv_empty_description;
      TextView tvEmptyDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescriptionView == null) {
        break missingId;
      }
      id = R.id.tv_empty_title;
      TextView tvEmptyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitleView == null) {
        break missingId;
      }
      id = R.id.tv_match;
      TextView tvMatchView = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchView == null) {
        break missingId;
      }
      id = R.id.tv_user_name;
      TextView tvUserNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameView == null) {
        break missingId;
      }
      id = R.id.v_divider_top;
      View vDividerTopView = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTopView == null) {
        break missingId;
      }
      id = R.id.v_empty_container;
      View vEmptyContainerView = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyContainerView == null) {
        break missingId;
      }
      id = R.id.v_footer_divider;
      View vFooterDividerView = ViewBindings.findChildViewById(rootView, id);
      if (vFooterDividerView == null) {
        break missingId;
      }
      // The cast comes only after all lookups have passed. A root of a different type gets this
      // far and then fails with ClassCastException.
      return new FragmentChatBinding((ConstraintLayout) rootView, appBarLayout, bSayHello, bShowMore, edMessage, errorView, backButton, ibEmptyClose, ibGift, ibImage, ibSend, ivAvatar, moneyView, rvMessages, stickerList, tCollapsing, topToolbar);
    }
    // getResourceName returns the full name, with package, type and entry, of the id that was
    // missing, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
