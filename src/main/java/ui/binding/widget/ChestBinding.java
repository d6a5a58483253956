/*
 * Holds chest: a ConstraintLayout root with a ChestView, a FrameLayout and a TextView message.
 * inflate builds it and bind resolves chest_image, frame and chest_message in that order, throwing
 * NullPointerException with the resource name of the first one absent.
 */
package ui.binding.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ChestView;

/** Binds chest.xml. */
public final class ChestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ChestView chestImage;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView chestMessage;

  public ChestBinding(@NonNull ConstraintLayout rootLayout, @NonNull ChestView chestImage, @NonNull FrameLayout frame, @NonNull TextView chestMessage) {
    this.rootLayout = rootLayout;
    this.chestImage = chestImage;
    this.frame = frame;
    this.chestMessage = chestMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is added below just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChestBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress; if chest_image is found but frame is not, id is
    // R.id.frame at the break and chest_message is never looked up.
    missingId: {
      id = R.id.chest_image;
      ChestView chestImage = ViewBindings.findChildViewById(rootView, id);
      if (chestImage == null) {
        break missingId;
      }
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.chest_message;
      TextView chestMessage = ViewBindings.findChildViewById(rootView, id);
      if (chestMessage == null) {
        break missingId;
      }
      // rootView is cast, so a layout root other than ConstraintLayout throws ClassCastException
      // after all three children were found.
      return new ChestBinding((ConstraintLayout) rootView, chestImage, frame, chestMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
