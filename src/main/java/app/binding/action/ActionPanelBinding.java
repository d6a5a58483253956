/*
 * Holds typed references to the nine views of the action_panel layout, which sit under a
 * ConstraintLayout root. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up each child by ID in a fixed order and throws at the first one it cannot find, so a
 * returned instance has every field filled. getRoot returns the inflated root for the caller to
 * place in its own hierarchy, and the public fields let code set text and listeners without
 * further lookups.
 */
package app.binding.action;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds action_panel.xml. */
public final class ActionPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView badgeText;

  /**
   * Stores the views as given and checks nothing. Only bind guarantees that they came from one
   * inflated layout, so a caller who builds an instance directly must supply matching views
   * itself.
   */
  public ActionPanelBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton primaryButton, @NonNull ImageButton closeButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText, @NonNull TextView captionText, @NonNull TextView hintText, @NonNull TextView statusText, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.badgeText = badgeText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * turned into layout params, and the root is left detached.
   */
  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind needs that root. A non-null parent still supplies the layout params for
    // the root.
    View root = inflater.inflate(R.layout.action_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that cannot be found. It throws
   * ClassCastException if rootView is not a ConstraintLayout, or if a found view is not the type
   * of its local.
   */
  @NonNull
  public static ActionPanelBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path. The return
    // inside is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }
      return new ActionPanelBinding((ConstraintLayout) rootView, primaryButton, closeButton, titleText, subtitleText, footerText, captionText, hintText, statusText, badgeText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // title_text and hint_text are both absent, only title_text is reported, because it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
