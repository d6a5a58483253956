/*
 * Gives typed access to the profile screen layout, whose root must be a ConstraintLayout. It also
 * holds one nested binding built from an included row. Both inflate overloads inflate the layout
 * and pass its root to bind. bind checks 58 ids in a fixed order and stops at the first one
 * missing, throwing with that id's resource name. Only 35 of the found views end up in fields, and
 * several fields are named differently from their ids. All fields are final and set once, in the
 * order bind passes them to the constructor.
 */
package com.vellazo.dating.chat.to.meet.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding2.ButtonRowBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView;

/** Binds fragment_profile.xml. */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The view given to bind; bind casts it to ConstraintLayout, so the layout root must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bComplain;

  /**
   * Bound from id b_toolbar. It is a different view from toolbar, which is bound from id toolbar.
   */
  @NonNull
  public final MaterialToolbar subToolbar;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibFullscreen;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  /**
   * Bound from iv_third_single, a separate view from ivThird (iv_third).
   */
  @NonNull
  public final ImageView ivThirdSingle;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivVerified;

  /**
   * Bound from id mv_money.
   */
  @NonNull
  public final MoneyView balance;

  /**
   * Bound from id nsv_scroll.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * Bound from id cl_scroll_content. Although declared here, it is the constructor's last
   * parameter.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Bound from id rv_profile.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShadowButton sbChat;

  @NonNull
  public final ShadowButton sbDefaultChat;

  @NonNull
  public final ShadowButton sbDefaultLike;

  @NonNull
  public final ShadowButton sbLike;

  @NonNull
  public final ShadowButton sbNext;

  @NonNull
  public final ShadowButton sbPreviewAddPhoto;

  @NonNull
  public final ShadowButton sbPreviewEdit;

  @NonNull
  public final ShadowButton sbPrevious;

  /**
   * Bound from id sb_scroll. It is a SeekBar, even though its id shares the sb_ prefix with the
   * ShadowButton ids.
   */
  @NonNull
  public final SeekBar slider;

  /**
   * Bound from id toolbar; not to be confused with subToolbar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bound from id tv_about_me. bind also checks tl_about_me, but that view is not kept.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  /**
   * Bound from id tv_photo_count.
   */
  @NonNull
  public final TextView tvPhotosCount;

  /**
   * Bound from id ubv_block.
   */
  @NonNull
  public final UploadBlockView uploadBlock;

  /**
   * Not a view itself: this is the binding that bind builds by passing the view with id
   * v_hot_buttons to ButtonRowBinding.bind.
   */
  @NonNull
  public final ButtonRowBinding actionRow;

  /**
   * Bound from id v_images_ratio and held only as a plain View.
   */
  @NonNull
  public final View photoFrame;

  /**
   * Arguments are positional, and content comes last, after actionRow and photoFrame. bind passes
   * them in exactly this order. Many parameters share a type (ImageView, ShadowButton, TextView),
   * so reordering either side would still compile but would silently swap views.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bComplain, @NonNull MaterialToolbar subToolbar, @NonNull FrameLayout flTopContainer, @NonNull ImageButton ibBack, @NonNull ImageButton ibFullscreen, @NonNull ImageView ivAvatar, @NonNull ImageView ivFirst, @NonNull ImageView ivFourth, @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull ImageView ivThirdSingle, @NonNull ImageView ivOnline, @NonNull ImageView ivVerified, @NonNull MoneyView balance, @NonNull NestedScrollView scroll, @NonNull ProgressBar pbLoading, @NonNull RecyclerView list, @NonNull ShadowButton sbChat, @NonNull ShadowButton sbDefaultChat, @NonNull ShadowButton sbDefaultLike, @NonNull ShadowButton sbLike, @NonNull ShadowButton sbNext, @NonNull ShadowButton sbPreviewAddPhoto, @NonNull ShadowButton sbPreviewEdit, @NonNull ShadowButton sbPrevious, @NonNull SeekBar slider, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAbout, @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull TextView tvPhotosCount, @NonNull UploadBlockView uploadBlock, @NonNull ButtonRowBinding actionRow, @NonNull View photoFrame, @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.bComplain = bComplain;
    this.subToolbar = subToolbar;
    this.flTopContainer = flTopContainer;
    this.ibBack = ibBack;
    this.ibFullscreen = ibFullscreen;
    this.ivAvatar = ivAvatar;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivThirdSingle = ivThirdSingle;
    this.ivOnline = ivOnline;
    this.ivVerified = ivVerified;
    this.balance = balance;
    this.scroll = scroll;
    this.content = content;
    this.pbLoading = pbLoading;
    this.list = list;
    this.sbChat = sbChat;
    this.sbDefaultChat = sbDefaultChat;
    this.sbDefaultLike = sbDefaultLike;
    this.sbLike = sbLike;
    this.sbNext = sbNext;
    this.sbPreviewAddPhoto = sbPreviewAddPhoto;
    this.sbPreviewEdit = sbPreviewEdit;
    this.sbPrevious = sbPrevious;
    this.slider = slider;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvPhotosCount = tvPhotosCount;
    this.uploadBlock = uploadBlock;
    this.actionRow = actionRow;
    this.photoFrame = photoFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the first missing view in
    // id. For example, if b_complain is found but b_toolbar is not, the block exits with id equal
    // to R.id.b_toolbar.
    missingId: {
      id = R.id.b_complain;
      // The lookup's generic result is cast to the declared type on assignment, so a view with
      // this id but another class throws ClassCastException rather than breaking out.
      MaterialButton bComplain = ViewBindings.findChildViewById(rootView, id);
      if (bComplain == null) {
        break missingId;
      }
      id = R.id.b_toolbar;
      MaterialToolbar subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }
      id = R.id.cl_scroll_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // fl_scroll_bar and the guideline and group ids after it are only checked for presence. bind
      // throws if any of them is absent, even though none is stored in the binding.
      id = R.id.fl_scroll_bar;
      FrameLayout flScrollBarView = ViewBindings.findChildViewById(rootView, id);
      if (flScrollBarView == null) {
        break missingId;
      }
      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }
      id = R.id.g_bottom;
      Guideline gBottomView = ViewBindings.findChildViewById(rootView, id);
      if (gBottomView == null) {
        break missingId;
      }
      id = R.id.g_default_buttons;
      Group gDefaultButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (gDefaultButtonsView == null) {
        break missingId;
      }
      id = R.id.g_end;
      Guideline gEndView = ViewBindings.findChildViewById(rootView, id);
      if (gEndView == null) {
        break missingId;
      }
      id = R.id.g_end_main;
      Guideline gEndMainView = ViewBindings.findChildViewById(rootView, id);
      if (gEndMainView == null) {
        break missingId;
      }
      id = R.id.g_footer_photos;
      Group gFooterPhotosView = ViewBindings.findChildViewById(rootView, id);
      if (gFooterPhotosView == null) {
        break missingId;
      }
      id = R.id.g_preview_buttons;
      Group gPreviewButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (gPreviewButtonsView == null) {
        break missingId;
      }
      id = R.id.g_search_buttons;
      Group gSearchButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (gSearchButtonsView == null) {
        break missingId;
      }
      id = R.id.g_start;
      Guideline gStartView = ViewBindings.findChildViewById(rootView, id);
      if (gStartView == null) {
        break missingId;
      }
      id = R.id.g_start_main;
      Guideline gStartMainView = ViewBindings.findChildViewById(rootView, id);
      if (gStartMainView == null) {
        break missingId;
      }
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }
      id = R.id.ib_fullscreen;
      ImageButton ibFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ibFullscreen == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }
      id = R.id.iv_fourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }
      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }
      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }
      id = R.id.iv_third_single;
      ImageView ivThirdSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdSingle == null) {
        break missingId;
      }
      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }
      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }
      // iv_user_placeholder must exist for bind to succeed, yet no field keeps it.
      id = R.id.iv_user_placeholder;
      ImageView ivUserPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPlaceholderView == null) {
        break missingId;
      }
      id = R.id.mv_money;
      MoneyView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }
      id = R.id.nsv_scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      id = R.id.rv_profile;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.sb_chat;
      ShadowButton sbChat = ViewBindings.findChildViewById(rootView, id);
      if (sbChat == null) {
        break missingId;
      }
      id = R.id.sb_default_chat;
      ShadowButton sbDefaultChat = ViewBindings.findChildViewById(rootView, id);
      if (sbDefaultChat == null) {
        break missingId;
      }
      id = R.id.sb_default_like;
      ShadowButton sbDefaultLike = ViewBindings.findChildViewById(rootView, id);
      if (sbDefaultLike == null) {
        break missingId;
      }
      id = R.id.sb_like;
      ShadowButton sbLike = ViewBindings.findChildViewById(rootView, id);
      if (sbLike == null) {
        break missingId;
      }
      id = R.id.sb_next;
      ShadowButton sbNext = ViewBindings.findChildViewById(rootView, id);
      if (sbNext == null) {
        break missingId;
      }
      id = R.id.sb_preview_add_photo;
      ShadowButton sbPreviewAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sbPreviewAddPhoto == null) {
        break missingId;
      }
      id = R.id.sb_preview_edit;
      ShadowButton sbPreviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (sbPreviewEdit == null) {
        break missingId;
      }
      id = R.id.sb_previous;
      ShadowButton sbPrevious = ViewBindings.findChildViewById(rootView, id);
      if (sbPrevious == null) {
        break missingId;
      }
      id = R.id.sb_scroll;
      SeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }
      // tb_preview and tl_about_me are presence checks only; neither is passed to the constructor.
      id = R.id.tb_preview;
      MaterialToolbar tbPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (tbPreviewView == null) {
        break missingId;
      }
      id = R.id.tl_about_me;
      TextView tlAboutMeView = ViewBindings.findChildViewById(rootView, id);
      if (tlAboutMeView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_about_me;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }
      // The location, interest, note, orientation and relations labels and values from here on are
      // required by bind but are not exposed, apart from tvName and tvPhotosCount.
      id = R.id.tv_location;
      TextView tvLocationView = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationView == null) {
        break missingId;
      }
      id = R.id.tv_location_value;
      TextView tvLocationValueView = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValueView == null) {
        break missingId;
      }
      id = R.id.tv_my_interest;
      TextView tvMyInterestView = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInterestView == null) {
        break missingId;
      }
      id = R.id.tv_my_interest_value;
      TextView tvMyInterestValueView = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInterestValueView == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_note;
      TextView tvNoteView = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteView == null) {
        break missingId;
      }
      id = R.id.tv_orientation;
      TextView tvOrientationView = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientationView == null) {
        break missingId;
      }
      id = R.id.tv_orientation_value;
      TextView tvOrientationValueView = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientationValueView == null) {
        break missingId;
      }
      id = R.id.tv_photo_count;
      TextView tvPhotosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosCount == null) {
        break missingId;
      }
      id = R.id.tv_relations;
      TextView tvRelationsView = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationsView == null) {
        break missingId;
      }
      id = R.id.tv_relations_value;
      TextView tvRelationsValueView = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationsValueView == null) {
        break missingId;
      }
      id = R.id.ubv_block;
      UploadBlockView uploadBlock = ViewBindings.findChildViewById(rootView, id);
      if (uploadBlock == null) {
        break missingId;
      }
      id = R.id.v_footer_photos;
      View vFooterPhotosView = ViewBindings.findChildViewById(rootView, id);
      if (vFooterPhotosView == null) {
        break missingId;
      }
      id = R.id.v_hot_buttons;
      View actionRowView = ViewBindings.findChildViewById(rootView, id);
      if (actionRowView == null) {
        break missingId;
      }
      // The nested binding is built as soon as v_hot_buttons is found, before v_images_ratio is
      // checked. If that later view is missing, the nested binding is discarded and bind still
      // throws.
      ButtonRowBinding actionRow = ButtonRowBinding.bind(actionRowView);
      id = R.id.v_images_ratio;
      View photoFrame = ViewBindings.findChildViewById(rootView, id);
      if (photoFrame == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout. content is passed last to
      // match the constructor's parameter order.
      return new FragmentProfileBinding((ConstraintLayout) rootView, bComplain, subToolbar, flTopContainer, ibBack, ibFullscreen, ivAvatar, ivFirst, ivFourth, ivSecond, ivThird, ivThirdSingle, ivOnline, ivVerified, balance, scroll, pbLoading, list, sbChat, sbDefaultChat, sbDefaultLike, sbLike, sbNext, sbPreviewAddPhoto, sbPreviewEdit, sbPrevious, slider, toolbar, tvAbout, tvAge, tvName, tvPhotosCount, uploadBlock, actionRow, photoFrame, content);
    }
    // getResourceName expands the id left by the labelled block into its full resource name, which
    // the thrown NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
