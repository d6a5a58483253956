/*
 * Binds the chats screen layout, whose root must be a ConstraintLayout. bind looks up 27 child ids
 * in alphabetical order of their names and throws NullPointerException for the first one absent.
 * Of these, 18 become fields and 9, among them the guidelines, the logo and several text views,
 * are required only for the check to pass. The four Group fields are ConstraintLayout groups,
 * which set visibility for all the views they reference at once.
 */
package databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;

/** Binds fragment_chats.xml. */
public final class FragmentChatsBinding implements ViewBinding {
  /**
   * The layout root; the content field is a different, child ConstraintLayout found by the id
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bGetIt;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CheckedTextView ctvFavorite;

  @NonNull
  public final ErrorView evError;

  /**
   * A ShimmerFrameLayout from the shimmer library; the binding only exposes it and starts no
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout flShimmer;

  /**
   * Groups draw nothing of their own; changing a group's visibility changes that of every view it
   * references.
   */
  @NonNull
  public final Group gBanner;

  @NonNull
  public final Group gChats;

  @NonNull
  public final Group gEmptyState;

  @NonNull
  public final Group gWantChat;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final RecyclerView rvWantChat;

  @NonNull
  public final SwitchCompat sFavorite;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvChats;

  @NonNull
  public final View vBanner;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vWantChatDivider;

  /**
   * Takes the root plus the 18 views in field order, which is the order bind passes them.
   */
  public FragmentChatsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bGetIt, @NonNull ConstraintLayout content, @NonNull CheckedTextView ctvFavorite, @NonNull ErrorView evError, @NonNull ShimmerFrameLayout flShimmer, @NonNull Group gBanner, @NonNull Group gChats, @NonNull Group gEmptyState, @NonNull Group gWantChat, @NonNull ImageView ivAvatar, @NonNull RecyclerView rvChats, @NonNull RecyclerView rvWantChat, @NonNull SwitchCompat sFavorite, @NonNull MaterialToolbar toolbar, @NonNull TextView tvChats, @NonNull View vBanner, @NonNull View vDivider, @NonNull View vWantChatDivider) {
    this.rootView = rootView;
    this.bGetIt = bGetIt;
    this.content = content;
    this.ctvFavorite = ctvFavorite;
    this.evError = evError;
    this.flShimmer = flShimmer;
    this.gBanner = gBanner;
    this.gChats = gChats;
    this.gEmptyState = gEmptyState;
    this.gWantChat = gWantChat;
    this.ivAvatar = ivAvatar;
    this.rvChats = rvChats;
    this.rvWantChat = rvWantChat;
    this.sFavorite = sFavorite;
    this.toolbar = toolbar;
    this.tvChats = tvChats;
    this.vBanner = vBanner;
    this.vDivider = vDivider;
    this.vWantChatDivider = vWantChatDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root, not parent, and bind can cast it;
    // parent only lends layout parameters until it is attached below.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it at the first missing id; with
    // both iv_logo and tv_title absent, the error names iv_logo because it is checked earlier.
    missingId: {
      id = R.id.b_get_it;
      MaterialButton bGetIt = ViewBindings.findChildViewById(rootView, id);
      if (bGetIt == null) {
        break missingId;
      }
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.ctv_favorite;
      CheckedTextView ctvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ctvFavorite == null) {
        break missingId;
      }
      id = R.id.ev_error;
      ErrorView evError = ViewBindings.findChildViewById(rootView, id);
      if (evError == null) {
        break missingId;
      }
      id = R.id.fl_shimmer;
      ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }
      id = R.id.g_banner;
      Group gBanner = ViewBindings.findChildViewById(rootView, id);
      if (gBanner == null) {
        break missingId;
      }
      id = R.id.g_chats;
      Group gChats = ViewBindings.findChildViewById(rootView, id);
      if (gChats == null) {
        break missingId;
      }
      id = R.id.g_empty_state;
      Group gEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (gEmptyState == null) {
        break missingId;
      }
      // The two guidelines are required but not kept, so removing or renaming either in the layout
      // makes bind throw.
      id = R.id.g_end;
      Guideline gEndView = ViewBindings.findChildViewById(rootView, id);
      if (gEndView == null) {
        break missingId;
      }
      id = R.id.g_start;
      Guideline gStartView = ViewBindings.findChildViewById(rootView, id);
      if (gStartView == null) {
        break missingId;
      }
      id = R.id.g_want_chat;
      Group gWantChat = ViewBindings.findChildViewById(rootView, id);
      if (gWantChat == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      // iv_banner_target and the following iv_logo are likewise only checked for presence.
      id = R.id.iv_banner_target;
      ImageView ivBannerTargetView = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerTargetView == null) {
        break missingId;
      }
      id = R.id.iv_logo;
      ImageView ivLogoView = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoView == null) {
        break missingId;
      }
      id = R.id.rv_chats;
      RecyclerView rvChats = ViewBindings.findChildViewById(rootView, id);
      if (rvChats == null) {
        break missingId;
      }
      // A second RecyclerView, separate from rv_chats; both must be present.
      id = R.id.rv_want_chat;
      RecyclerView rvWantChat = ViewBindings.findChildViewById(rootView, id);
      if (rvWantChat == null) {
        break missingId;
      }
      id = R.id.s_favorite;
      SwitchCompat sFavorite = ViewBindings.findChildViewById(rootView, id);
      if (sFavorite == null) {
        break missingId;
      }
      // Unlike the language dialog's toolbar, this one is kept as a field for callers.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_chats;
      TextView tvChats = ViewBindings.findChildViewById(rootView, id);
      if (tvChats == null) {
        break missingId;
      }
      // From here through tv_want_chat, five text views are checked but not stored, while tv_chats
      // above is kept.
      id = R.id.tv_description;
      TextView tvDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionView == null) {
        break missingId;
      }
      id = R.id.tv_for_you;
      TextView tvForYouView = ViewBindings.findChildViewById(rootView, id);
      if (tvForYouView == null) {
        break missingId;
      }
      id = R.id.tv_special_offer;
      TextView tvSpecialOfferView = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOfferView == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }
      id = R.id.tv_want_chat;
      TextView tvWantChatView = ViewBindings.findChildViewById(rootView, id);
      if (tvWantChatView == null) {
        break missingId;
      }
      // The three plain View fields start here; they are typed as View, so only View methods are
      // available without a cast.
      id = R.id.v_banner;
      View vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      id = R.id.v_want_chat_divider;
      View vWantChatDivider = ViewBindings.findChildViewById(rootView, id);
      if (vWantChatDivider == null) {
        break missingId;
      }
      // Casts the root to ConstraintLayout; a layout with another root type fails with
      // ClassCastException even when all 27 ids are present.
      return new FragmentChatsBinding((ConstraintLayout) rootView, bGetIt, content, ctvFavorite, evError, flShimmer, gBanner, gChats, gEmptyState, gWantChat, ivAvatar, rvChats, rvWantChat, sFavorite, toolbar, tvChats, vBanner, vDivider, vWantChatDivider);
    }
    // The resource name of the first missing id goes into the message, for example one ending in
    // g_end if the guidelines were dropped from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
