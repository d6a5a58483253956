/*
 * Inflates or wraps a row offering a chat, which holds an image, a name text and a plain view with
 * ID v_item. The inflate overloads inflate the row and hand it to bind. bind finds the three views
 * in order and throws a NullPointerException naming the first one that is missing.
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

import com.valrovio.chat.to.flirt.R;

/** Binds item_want_chat.xml. */
public final class ItemWantChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so a view of any class with ID v_item satisfies the lookup.
   */
  @NonNull
  public final View vItem;

  public ItemWantChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvName, @NonNull View vItem) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWantChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWantChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row and not the parent, which bind
    // needs. The parent only lends layout parameters, and the row is added to it afterwards when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_want_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWantChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, then name, then v_item. id tracks the view being sought, so a break
    // reports exactly that view.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.v_item;
      View vItem = ViewBindings.findChildViewById(rootView, id);
      if (vItem == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root; any other root throws ClassCastException even
      // when all three views were found.
      return new ItemWantChatBinding((ConstraintLayout) rootView, ivImage, tvName, vItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
