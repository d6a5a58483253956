/*
 * Keeps references to the dialog layout's ConstraintLayout root and its five children: two
 * MaterialButtons, a content Group, an ImageView and a message TextView. Views come from inflate,
 * which creates the tree, and from bind. bind looks the children up in the order positive_button,
 * negative_button, content_group, image_view, message_view and throws on the first one it cannot
 * find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds dialog.xml. */
public final class DialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  /**
   * A ConstraintLayout Group only references other views; showing or hiding it changes those
   * referenced views together.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  public DialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton, @NonNull Group contentGroup, @NonNull ImageView imageView, @NonNull TextView messageView) {
    this.rootLayout = rootLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.contentGroup = contentGroup;
    this.imageView = imageView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is created standalone, and its XML layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attachToRoot false yields correct layout params without
    // adding the view; addView follows only when asked.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here with id set to that lookup's ID; reaching the return
    // means all five were found.
    missingId: {
      id = R.id.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }
      id = R.id.negative_button;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }
      return new DialogBinding((ConstraintLayout) rootView, positiveButton, negativeButton, contentGroup, imageView, messageView);
    }
    // For a layout lacking content_group, the message names content_group even if image_view and
    // message_view are also gone, because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
