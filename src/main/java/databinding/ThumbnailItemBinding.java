/*
 * Exposes the views of thumbnail_item: an open button, a play button and a thumbnail image under a
 * ConstraintLayout root. It matches the media item binding without the preview container and the
 * player. inflate builds the tree, and bind resolves the three IDs in order, throwing on the first
 * missing one.
 */
package databinding;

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

/** Binds thumbnail_item.xml. */
public final class ThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bOpen;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageView ivThumbnail;

  public ThumbnailItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bOpen, @NonNull ImageButton ibPlay, @NonNull ImageView ivThumbnail) {
    this.rootView = rootView;
    this.bOpen = bOpen;
    this.ibPlay = ibPlay;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; addView below attaches
    // the view when requested and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break from this block leaves id as the failing
    // ID; if b_open is present but ib_play is not, the error names ib_play and iv_thumbnail is
    // never searched.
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
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }
      return new ThumbnailItemBinding((ConstraintLayout) rootView, bOpen, ibPlay, ivThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so every public field is non-null once
    // bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
