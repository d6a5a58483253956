/*
 * Exposes the media item layout's views: the open button, the preview container, the play button,
 * the thumbnail image and a Media3 PlayerView. inflate builds the tree from media_item and
 * delegates to bind. bind resolves the five IDs in order and stops with a NullPointerException at
 * the first one not found under the root.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds media_item.xml. */
public final class MediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bOpen;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final PlayerView playerView;

  public MediaItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bOpen, @NonNull ConstraintLayout clPreview, @NonNull ImageButton ibPlay, @NonNull ImageView ivThumbnail, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.bOpen = bOpen;
    this.clPreview = clPreview;
    this.ibPlay = ibPlay;
    this.ivThumbnail = ivThumbnail;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters; a true attachToParent is honoured by
    // addView below.
    View root = inflater.inflate(R.layout.media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from this labeled block leaves id holding the missing
    // view's ID; for example, if b_open and cl_preview resolve but ib_play does not, the exception
    // names ib_play and the two later IDs are never searched.
    missingId: {
      id = R.id.b_open;
      MaterialButton bOpen = ViewBindings.findChildViewById(rootView, id);
      if (bOpen == null) {
        break missingId;
      }
      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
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
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      // All five lookups succeeded here; the root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root is another view type.
      return new MediaItemBinding((ConstraintLayout) rootView, bOpen, clPreview, ibPlay, ivThumbnail, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
