/*
 * Gives field access to the views of item_message_text_out: message text, corner image, an error
 * Group and delete and send buttons. Either inflate overload creates the tree and calls bind,
 * which finds the five children in order and throws on the first missing one, so an instance from
 * bind is complete. The constructor itself does no checking and simply stores what it is given.
 */
package databinding;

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

/** Binds item_message_text_out.xml. */
public final class ItemMessageTextOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView cornerView;

  /**
   * A Group: setting its visibility shows or hides all the views it references together.
   */
  @NonNull
  public final Group gError;

  @NonNull
  public final MaterialButton bDelete;

  @NonNull
  public final MaterialButton bSend;

  public ItemMessageTextOutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage, @NonNull ImageView cornerView, @NonNull Group gError, @NonNull MaterialButton bDelete, @NonNull MaterialButton bSend) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.cornerView = cornerView;
    this.gError = gError;
    this.bDelete = bDelete;
    this.bSend = bSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_text_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextOutBinding bind(@NonNull View rootView) {
    int id;
    // If, say, g_error is absent, the block exits after tv_message and iv_corner have been found,
    // and the error reports g_error.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.iv_corner;
      ImageView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }
      id = R.id.g_error;
      Group gError = ViewBindings.findChildViewById(rootView, id);
      if (gError == null) {
        break missingId;
      }
      id = R.id.b_delete;
      MaterialButton bDelete = ViewBindings.findChildViewById(rootView, id);
      if (bDelete == null) {
        break missingId;
      }
      id = R.id.b_send;
      MaterialButton bSend = ViewBindings.findChildViewById(rootView, id);
      if (bSend == null) {
        break missingId;
      }
      return new ItemMessageTextOutBinding((ConstraintLayout) rootView, tvMessage, cornerView, gError, bDelete, bSend);
    }
    // getResourceName gives the package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
