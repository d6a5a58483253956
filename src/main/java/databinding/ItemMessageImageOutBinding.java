/*
 * Resolves the seven child views of item_message_image_out: photo frame, photo, corner image, a
 * progress bar, an error Group and delete and send buttons. inflate builds the tree and always
 * delegates to bind, which checks each id in a fixed order, exits at the first missing one and
 * otherwise constructs the binding around the ConstraintLayout root. Because bind hands the
 * constructor only views it has found, callers can use any field of the result without null
 * checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds item_message_image_out.xml. */
public final class ItemMessageImageOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Holds the view with id iv_corner.
   */
  @NonNull
  public final ImageView leftIcon;

  /**
   * Bound from id iv_progress as a ProgressBar; a view of another class at that id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final Group gError;

  @NonNull
  public final MaterialButton bDelete;

  @NonNull
  public final MaterialButton bSend;

  public ItemMessageImageOutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout, @NonNull ImageView ivPhoto, @NonNull ImageView leftIcon, @NonNull ProgressBar ivProgress, @NonNull Group gError, @NonNull MaterialButton bDelete, @NonNull MaterialButton bSend) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivPhoto = ivPhoto;
    this.leftIcon = leftIcon;
    this.ivProgress = ivProgress;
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
  public static ItemMessageImageOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; attaching is left to the
    // explicit addView, keeping root the layout's own top view.
    View root = inflater.inflate(R.layout.item_message_image_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_photo;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }
      id = R.id.iv_corner;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      // Lookups run in this order: fl_photo, iv_photo, iv_corner, iv_progress, g_error, b_delete,
      // b_send; the first that returns null decides the id in the error.
      id = R.id.iv_progress;
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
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
      // Argument order must match the constructor's parameter order; the root is cast to
      // ConstraintLayout here.
      return new ItemMessageImageOutBinding((ConstraintLayout) rootView, frameLayout, ivPhoto, leftIcon, ivProgress, gError, bDelete, bSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
