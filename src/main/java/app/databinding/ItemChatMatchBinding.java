/*
 * Wraps a match row: an avatar, a text view and chat and hi MaterialButtons under a
 * ConstraintLayout root. bind() looks up the four views in order and returns a binding only if all
 * are present. Otherwise it throws naming the first id that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds item_chat_match.xml. */
public final class ItemChatMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the TextView found under id tv_user_name.
   */
  @NonNull
  public final TextView ageView;

  /**
   * Holds the ImageView found under id iv_avatar.
   */
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final MaterialButton bChat;

  @NonNull
  public final MaterialButton bHi;

  public ItemChatMatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageView, @NonNull ImageView avatarView, @NonNull MaterialButton bChat, @NonNull MaterialButton bHi) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.avatarView = avatarView;
    this.bChat = bChat;
    this.bHi = bHi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMatchBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the id that failed.
    missingId: {
      id = R.id.tv_user_name;
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.b_chat;
      MaterialButton bChat = ViewBindings.findChildViewById(rootView, id);
      if (bChat == null) {
        break missingId;
      }
      id = R.id.b_hi;
      MaterialButton bHi = ViewBindings.findChildViewById(rootView, id);
      if (bHi == null) {
        break missingId;
      }
      // Built only when all four lookups succeed; the cast needs a ConstraintLayout root.
      return new ItemChatMatchBinding((ConstraintLayout) rootView, ageView, avatarView, bChat, bHi);
    }
    // For example, if b_hi is missing, the first three lookups pass and the message names b_hi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
