/*
 * Holds the item_chat_profile_video layout's ConstraintLayout root with an open MaterialButton, a
 * play ImageButton and a thumbnail ImageView. inflate creates the tree, and bind looks up b_open,
 * ib_play and iv_thumbnail in that order. bind then returns the holder or throws a
 * NullPointerException naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds item_chat_profile_video.xml. */
public final class ToggleCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton bOpen;

  @NonNull
  public final ImageButton ibPlay;

  /**
   * Holds the view with ID iv_thumbnail.
   */
  @NonNull
  public final ImageView imageView;

  public ToggleCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton bOpen, @NonNull ImageButton ibPlay, @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.bOpen = bOpen;
    this.ibPlay = ibPlay;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToggleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from the parent; attaching is left to addView.
    View root = inflater.inflate(R.layout.item_chat_profile_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleCardBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the shared error path, with id holding that lookup's ID.
    missingId: {
      id = R.id.b_open;
      MaterialButton bOpen = ViewBindings.findChildViewById(rootView, id);
      if (bOpen == null) {
        break missingId;
      }
      id = R.id.ib_play;
      ImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }
      id = R.id.iv_thumbnail;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // Root types other than ConstraintLayout throw ClassCastException at this cast.
      return new ToggleCardBinding((ConstraintLayout) rootView, bOpen, ibPlay, imageView);
    }
    // With ib_play missing, b_open passes and ib_play is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
