/*
 * Inflates or wraps an incoming text message row and exposes its message text and corner image.
 * Both inflate overloads pass the inflated row to bind. bind finds the two views by ID in order
 * and throws a NullPointerException naming the first one that is missing.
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

/** Binds item_message_text_in.xml. */
public final class ItemMessageTextInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Holds the view with ID iv_corner.
   */
  @NonNull
  public final ImageView cornerView;

  public ItemMessageTextInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage, @NonNull ImageView cornerView) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.cornerView = cornerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row and not the parent, which bind needs
    // as its root. The parent only supplies layout parameters here, and the row is added to it
    // afterwards when asked.
    View root = inflater.inflate(R.layout.item_message_text_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextInBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was missing. For
    // example, with tv_message present and iv_corner absent, the exception text carries
    // iv_corner's resource name.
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
      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemMessageTextInBinding((ConstraintLayout) rootView, tvMessage, cornerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
