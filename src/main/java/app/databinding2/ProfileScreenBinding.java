/*
 * Wraps the fragment_profile view tree, whose outer view is a ConstraintLayout, in one object with
 * a final field per view the screen code uses, plus a nested ButtonRowBinding for the
 * v_hot_buttons row. Both inflate overloads end in bind. bind looks up 41 required child IDs in
 * alphabetical ID order and stops at the first absent one, throwing with its name; otherwise it
 * hands every view to the constructor, which only stores them. Many fields are filled from IDs
 * their name does not spell out, so the notes on those fields give the source ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView;

/** Binds fragment_profile.xml. */
public final class ProfileScreenBinding implements ViewBinding {
  /**
   * Outermost view, the one bind received and getRoot returns; distinct from the public root field
   * below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bComplain;

  /**
   * Filled from cl_scroll_content, an inner ConstraintLayout; code meant for the whole screen must
   * use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from fl_scroll_bar.
   */
  @NonNull
  public final FrameLayout photoFrame;

  /**
   * Filled from fl_top_container.
   */
  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final Group gDefaultButtons;

  @NonNull
  public final Group gFooterPhotos;

  @NonNull
  public final Group gPreviewButtons;

  @NonNull
  public final Group gSearchButtons;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibFullscreen;

  @NonNull
  public final ImageView avatar;

  /**
   * Filled from iv_first.
   */
  @NonNull
  public final ImageView cover;

  /**
   * Filled from iv_fourth.
   */
  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView ivSecond;

  /**
   * Filled from iv_third; ivThirdSingle comes from the separate iv_third_single.
   */
  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ImageView ivThirdSingle;

  @NonNull
  public final ImageView ivUserPlaceholder;

  /**
   * Filled from mv_money.
   */
  @NonNull
  public final MoneyView balance;

  /**
   * Filled from nsv_scroll.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * Filled from rv_profile.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Filled from sb_chat.
   */
  @NonNull
  public final ShadowButton payButton;

  /**
   * Filled from sb_default_chat.
   */
  @NonNull
  public final ShadowButton giftButton;

  /**
   * Filled from sb_default_like.
   */
  @NonNull
  public final ShadowButton boostButton;

  /**
   * Filled from sb_like.
   */
  @NonNull
  public final ShadowButton likeButton;

  /**
   * Filled from sb_next.
   */
  @NonNull
  public final ShadowButton superLikeButton;

  /**
   * Filled from sb_preview_add_photo.
   */
  @NonNull
  public final ShadowButton rewindButton;

  /**
   * Filled from sb_preview_edit.
   */
  @NonNull
  public final ShadowButton sendButton;

  /**
   * Filled from sb_previous.
   */
  @NonNull
  public final ShadowButton skipButton;

  /**
   * Filled from sb_scroll, which is looked up as a SeekBar, not a ShadowButton like the other sb_
   * IDs.
   */
  @NonNull
  public final SeekBar slider;

  @NonNull
  public final MaterialToolbar tbPreview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Filled from tv_location_value.
   */
  @NonNull
  public final TextView headline;

  /**
   * Filled from tv_my_interest_value.
   */
  @NonNull
  public final TextView subtitle;

  /**
   * Filled from tv_name.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvNote;

  /**
   * Filled from tv_orientation_value.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView tvPhotoCount;

  /**
   * Filled from tv_relations_value.
   */
  @NonNull
  public final TextView status;

  @NonNull
  public final UploadBlockView ubvBlock;

  /**
   * Built by ButtonRowBinding.bind from the v_hot_buttons view. Its three buttons are reached
   * through this object, and its getRoot is that row, not this screen.
   */
  @NonNull
  public final ButtonRowBinding actionRow;

  /**
   * Filled from v_images_ratio and typed only as a plain View.
   */
  @NonNull
  public final View divider;

  /**
   * Stores the views without any checks. bind is the path that guarantees each argument was found,
   * so a direct caller must supply all 42 views itself.
   */
  public ProfileScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bComplain, @NonNull ConstraintLayout root, @NonNull FrameLayout photoFrame, @NonNull FrameLayout videoFrame, @NonNull Group gDefaultButtons, @NonNull Group gFooterPhotos, @NonNull Group gPreviewButtons, @NonNull Group gSearchButtons, @NonNull ImageButton ibBack, @NonNull ImageButton ibFullscreen, @NonNull ImageView avatar, @NonNull ImageView cover, @NonNull ImageView badge, @NonNull ImageView ivSecond, @NonNull ImageView thumb, @NonNull ImageView ivThirdSingle, @NonNull ImageView ivUserPlaceholder, @NonNull MoneyView balance, @NonNull NestedScrollView scroll, @NonNull RecyclerView list, @NonNull ShadowButton payButton, @NonNull ShadowButton giftButton, @NonNull ShadowButton boostButton, @NonNull ShadowButton likeButton, @NonNull ShadowButton superLikeButton, @NonNull ShadowButton rewindButton, @NonNull ShadowButton sendButton, @NonNull ShadowButton skipButton, @NonNull SeekBar slider, @NonNull MaterialToolbar tbPreview, @NonNull MaterialToolbar toolbar, @NonNull TextView headline, @NonNull TextView subtitle, @NonNull TextView price, @NonNull TextView tvNote, @NonNull TextView age, @NonNull TextView tvPhotoCount, @NonNull TextView status, @NonNull UploadBlockView ubvBlock, @NonNull ButtonRowBinding actionRow, @NonNull View divider) {
    this.rootView = rootView;
    this.bComplain = bComplain;
    this.root = root;
    this.photoFrame = photoFrame;
    this.videoFrame = videoFrame;
    this.gDefaultButtons = gDefaultButtons;
    this.gFooterPhotos = gFooterPhotos;
    this.gPreviewButtons = gPreviewButtons;
    this.gSearchButtons = gSearchButtons;
    this.ibBack = ibBack;
    this.ibFullscreen = ibFullscreen;
    this.avatar = avatar;
    this.cover = cover;
    this.badge = badge;
    this.ivSecond = ivSecond;
    this.thumb = thumb;
    this.ivThirdSingle = ivThirdSingle;
    this.ivUserPlaceholder = ivUserPlaceholder;
    this.balance = balance;
    this.scroll = scroll;
    this.list = list;
    this.payButton = payButton;
    this.giftButton = giftButton;
    this.boostButton = boostButton;
    this.likeButton = likeButton;
    this.superLikeButton = superLikeButton;
    this.rewindButton = rewindButton;
    this.sendButton = sendButton;
    this.skipButton = skipButton;
    this.slider = slider;
    this.tbPreview = tbPreview;
    this.toolbar = toolbar;
    this.headline = headline;
    this.subtitle = subtitle;
    this.price = price;
    this.tvNote = tvNote;
    this.age = age;
    this.tvPhotoCount = tvPhotoCount;
    this.status = status;
    this.ubvBlock = ubvBlock;
    this.actionRow = actionRow;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout that bind was given, not the inner root field.
    return rootView;
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are built without a
    // parent's rules.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachment off and adds the root by hand, so attachToParent true requires a
    // non-null parent. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it on the missing ID. Lookups run in
    // alphabetical ID order: with both iv_second and tv_note absent, the error names iv_second.
    missingId: {
      id = R.id.b_complain;
      MaterialButton bComplain = ViewBindings.findChildViewById(rootView, id);
      if (bComplain == null) {
        break missingId;
      }
      id = R.id.cl_scroll_content;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }
      id = R.id.fl_scroll_bar;
      FrameLayout photoFrame = ViewBindings.findChildViewById(rootView, id);
      if (photoFrame == null) {
        break missingId;
      }
      id = R.id.fl_top_container;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }
      id = R.id.g_default_buttons;
      Group gDefaultButtons = ViewBindings.findChildViewById(rootView, id);
      if (gDefaultButtons == null) {
        break missingId;
      }
      id = R.id.g_footer_photos;
      Group gFooterPhotos = ViewBindings.findChildViewById(rootView, id);
      if (gFooterPhotos == null) {
        break missingId;
      }
      id = R.id.g_preview_buttons;
      Group gPreviewButtons = ViewBindings.findChildViewById(rootView, id);
      if (gPreviewButtons == null) {
        break missingId;
      }
      id = R.id.g_search_buttons;
      Group gSearchButtons = ViewBindings.findChildViewById(rootView, id);
      if (gSearchButtons == null) {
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
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.iv_first;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.iv_fourth;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }
      id = R.id.iv_third;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }
      id = R.id.iv_third_single;
      ImageView ivThirdSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdSingle == null) {
        break missingId;
      }
      id = R.id.iv_user_placeholder;
      ImageView ivUserPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPlaceholder == null) {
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
      id = R.id.rv_profile;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.sb_chat;
      ShadowButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }
      id = R.id.sb_default_chat;
      ShadowButton giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }
      id = R.id.sb_default_like;
      ShadowButton boostButton = ViewBindings.findChildViewById(rootView, id);
      if (boostButton == null) {
        break missingId;
      }
      id = R.id.sb_like;
      ShadowButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }
      id = R.id.sb_next;
      ShadowButton superLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (superLikeButton == null) {
        break missingId;
      }
      id = R.id.sb_preview_add_photo;
      ShadowButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }
      id = R.id.sb_preview_edit;
      ShadowButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      id = R.id.sb_previous;
      ShadowButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }
      id = R.id.sb_scroll;
      SeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }
      id = R.id.tb_preview;
      MaterialToolbar tbPreview = ViewBindings.findChildViewById(rootView, id);
      if (tbPreview == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_location_value;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }
      id = R.id.tv_my_interest_value;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }
      id = R.id.tv_orientation_value;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }
      id = R.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }
      id = R.id.tv_relations_value;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      id = R.id.ubv_block;
      UploadBlockView ubvBlock = ViewBindings.findChildViewById(rootView, id);
      if (ubvBlock == null) {
        break missingId;
      }
      // Found here only as a plain View; its own children are checked by the nested bind on the
      // next line.
      id = R.id.v_hot_buttons;
      View actionRowView = ViewBindings.findChildViewById(rootView, id);
      if (actionRowView == null) {
        break missingId;
      }
      // This nested bind throws its own exception for a missing sb_hot, sb_hot_chat or sb_not_hot,
      // naming that ID rather than v_hot_buttons. It also requires the row to be a LinearLayout,
      // and it runs before v_images_ratio is checked.
      ButtonRowBinding actionRow = ButtonRowBinding.bind(actionRowView);
      id = R.id.v_images_ratio;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The cast needs the view passed to bind to be a ConstraintLayout; any other type fails
      // here, after all lookups succeeded.
      return new ProfileScreenBinding((ConstraintLayout) rootView, bComplain, root, photoFrame, videoFrame, gDefaultButtons, gFooterPhotos, gPreviewButtons, gSearchButtons, ibBack, ibFullscreen, avatar, cover, badge, ivSecond, thumb, ivThirdSingle, ivUserPlaceholder, balance, scroll, list, payButton, giftButton, boostButton, likeButton, superLikeButton, rewindButton, sendButton, skipButton, slider, tbPreview, toolbar, headline, subtitle, price, tvNote, age, tvPhotoCount, status, ubvBlock, actionRow, divider);
    }
    // getResourceName yields the package:type/entry form of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
