/*
 * Holds the views of the chat_banner layout: a ConstraintLayout root, one ImageView and two
 * ShadowButtons. The inflate methods build the view tree and pass it to bind. bind looks up each
 * child by id and throws if any is absent, so a binding object always has all three views.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;

/** Binds chat_banner.xml. */
public final class ChatBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShadowButton primaryButton;

  @NonNull
  public final ShadowButton secondaryButton;

  public ChatBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ShadowButton primaryButton, @NonNull ShadowButton secondaryButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params but returns the
    // layout's own root, which bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.chat_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBannerBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view. For
    // example, if primary_button is absent, id is R.id.primary_button and the message reports that
    // resource name.
    int id;
    // Any missing child breaks out to the error path below. The method returns only when all three
    // views are found.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.primary_button;
      ShadowButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.secondary_button;
      ShadowButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ChatBannerBinding((ConstraintLayout) rootView, imageView, primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
