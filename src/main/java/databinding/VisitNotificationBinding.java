/*
 * Binds a notification item whose root is a ConstraintLayout, exposing the close button, avatar
 * image and user name text. bind checks eight ids in a fixed order: g_end, g_start, ib_close,
 * iv_avatar, iv_type, s_avatar, tv_message, tv_user_name. It throws at the first absent id, yet
 * keeps only three of the found views. The layout must therefore contain all eight views even
 * though five are never stored.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds item_notification_event_visit.xml. */
public final class VisitNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Field names differ from the ids: avatar holds iv_avatar and userName holds tv_user_name.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView userName;

  public VisitNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibClose, @NonNull ImageView avatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.avatar = avatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false, so the returned view is the item's own root. It is added to parent only on
    // request, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_notification_event_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two guidelines are looked up only so that a layout lacking them fails here; the found
      // views are dropped after the check.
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
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.iv_type;
      ImageView ivTypeView = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeView == null) {
        break missingId;
      }
      // s_avatar, like iv_type before it and tv_message after it, must exist, but it is not passed
      // to the constructor.
      id = R.id.s_avatar;
      Space sAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (sAvatarView == null) {
        break missingId;
      }
      id = R.id.tv_message;
      TextView tvMessageView = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageView == null) {
        break missingId;
      }
      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }
      // The cast requires the root view passed to bind to be a ConstraintLayout.
      return new VisitNotificationBinding((ConstraintLayout) rootView, ibClose, avatar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
