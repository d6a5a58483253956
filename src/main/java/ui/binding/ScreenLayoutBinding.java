/*
 * Binds the screen_layout view tree to typed fields. inflate creates it and bind resolves six
 * children by id, throwing with the resource name of the first one it cannot find. Field names
 * differ from the ids: actionButton comes from b_unlock, container from fl_image, image from
 * iv_image, shadowImage from siv_chat, title from tv_title and subtitle from tv_new_profile. The
 * ConstraintLayout root is a public field and is also returned by getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowImageView;

/** Binds screen_layout.xml. */
public final class ScreenLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShadowImageView shadowImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public ScreenLayoutBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton actionButton, @NonNull FrameLayout container, @NonNull ImageView image, @NonNull ShadowImageView shadowImage, @NonNull TextView title, @NonNull TextView subtitle) {
    this.root = root;
    this.actionButton = actionButton;
    this.container = container;
    this.image = image;
    this.shadowImage = shadowImage;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the layout parameters declared on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root. Attachment happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the missing view. If tv_title
    // is absent, the message names tv_title even though the four earlier views were found.
    missingId: {
      id = R.id.b_unlock;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.fl_image;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.siv_chat;
      ShadowImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.tv_new_profile;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ScreenLayoutBinding((ConstraintLayout) rootView, actionButton, container, image, shadowImage, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
