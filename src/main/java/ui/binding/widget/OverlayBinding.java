/*
 * Holds overlay: a ConstraintLayout root with a FrameLayout, two ImageViews and a TextView.
 * inflate builds it and bind resolves frame, image_left, image_right and message_text in that
 * order, throwing NullPointerException with the first absent resource name.
 */
package ui.binding.widget;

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

import com.valrovio.chat.to.flirt.R;

/** Binds overlay.xml. */
public final class OverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView messageText;

  public OverlayBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frame, @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.frame = frame;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is added below just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup underway; if image_right is not found, id is R.id.image_right at the
    // break, so the message names it even though message_text was never checked.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.image_left;
      // The generic lookup takes its type from the variable, so a view with this id that is not an
      // ImageView fails the assignment with ClassCastException rather than the missing-view
      // message.
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }
      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // rootView is cast, so a layout root other than ConstraintLayout throws ClassCastException.
      return new OverlayBinding((ConstraintLayout) rootView, frame, imageLeft, imageRight, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
