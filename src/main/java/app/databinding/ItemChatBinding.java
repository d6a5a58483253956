/*
 * Wraps a chat row: a favorite button, an avatar, and message, user-name and your-turn texts under
 * a ConstraintLayout root. bind() keeps every view it looks up and returns a binding only when all
 * five are found. Otherwise it throws with the first missing view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds item_chat.xml. */
public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibFavorite;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYourTurn;

  /**
   * Stores the five views as given; bind() has already checked each one for null.
   */
  public ItemChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibFavorite, @NonNull ImageView ivAvatar, @NonNull TextView tvMessage, @NonNull TextView tvUserName, @NonNull TextView tvYourTurn) {
    this.rootView = rootView;
    this.ibFavorite = ibFavorite;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.tvUserName = tvUserName;
    this.tvYourTurn = tvYourTurn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the parent only for layout params; the row is attached below only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    // The break on any null skips the remaining lookups, so id keeps the failing id for the
    // message.
    missingId: {
      id = R.id.ib_favorite;
      ImageButton ibFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavorite == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }
      // This is the last lookup; if only tv_your_turn is absent, the four lookups before it
      // succeed and the message names tv_your_turn.
      id = R.id.tv_your_turn;
      TextView tvYourTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTurn == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the item_chat root is not a ConstraintLayout.
      return new ItemChatBinding((ConstraintLayout) rootView, ibFavorite, ivAvatar, tvMessage, tvUserName, tvYourTurn);
    }
    // The message carries the resource name, not the number, of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
