/*
 * Gives typed access to the eighteen child views of the photos layout: six FrameLayouts and six
 * ImageViews numbered 1 to 6, two Groups, two ImageButtons, a TextView and a plain View. inflate
 * builds the layout and hands it to bind, which finds every child by id or throws. So an instance
 * never exists with a view missing, and its root must be a ConstraintLayout.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds photos.xml. */
public final class PhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flImage1 to flImage6 match fl_image_1 to fl_image_6; the number in the field name is the
   * number in the id.
   */
  @NonNull
  public final FrameLayout flImage1;

  @NonNull
  public final FrameLayout flImage2;

  @NonNull
  public final FrameLayout flImage3;

  @NonNull
  public final FrameLayout flImage4;

  @NonNull
  public final FrameLayout flImage5;

  @NonNull
  public final FrameLayout flImage6;

  /**
   * Groups are ConstraintLayout helpers and so are children the lookup can find. Setting a Group's
   * visibility applies to every view it references.
   */
  @NonNull
  public final Group gEmptyPhoto;

  @NonNull
  public final Group gPhotos;

  @NonNull
  public final ImageButton ibEmptyCamera;

  @NonNull
  public final ImageButton ibEmptyImage;

  /**
   * ivImage1 to ivImage6 follow iv_image_1 to iv_image_6 and are found after both ImageButtons.
   */
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final ImageView ivImage6;

  @NonNull
  public final TextView tvPhotoCount;

  /**
   * Typed as a plain View, so any view carrying v_empty_divider passes the lookup.
   */
  @NonNull
  public final View vEmptyDivider;

  /**
   * Assigns the eighteen views as passed, with no null checks of its own.
   */
  public PhotosBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flImage1, @NonNull FrameLayout flImage2, @NonNull FrameLayout flImage3, @NonNull FrameLayout flImage4, @NonNull FrameLayout flImage5, @NonNull FrameLayout flImage6, @NonNull Group gEmptyPhoto, @NonNull Group gPhotos, @NonNull ImageButton ibEmptyCamera, @NonNull ImageButton ibEmptyImage, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull ImageView ivImage4, @NonNull ImageView ivImage5, @NonNull ImageView ivImage6, @NonNull TextView tvPhotoCount, @NonNull View vEmptyDivider) {
    this.rootView = rootView;
    this.flImage1 = flImage1;
    this.flImage2 = flImage2;
    this.flImage3 = flImage3;
    this.flImage4 = flImage4;
    this.flImage5 = flImage5;
    this.flImage6 = flImage6;
    this.gEmptyPhoto = gEmptyPhoto;
    this.gPhotos = gPhotos;
    this.ibEmptyCamera = ibEmptyCamera;
    this.ibEmptyImage = ibEmptyImage;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.tvPhotoCount = tvPhotoCount;
    this.vEmptyDivider = vEmptyDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given, the same view the inflate methods created.
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so its XML layout_ attributes have no
   * parent to apply to.
   */
  @NonNull
  public static PhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach stays false here even when attachToParent is true. The parent gives layout params,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.photos, parent, false);
    // Requires a non-null parent when true; a null parent would make addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosBinding bind(@NonNull View rootView) {
    // Holds the id under test so the throw below can name it.
    int id;
    missingId: {
      id = R.id.fl_image_1;
      // Searches only the views beneath rootView, so a root that is not a ViewGroup returns null
      // at this first lookup.
      FrameLayout flImage1 = ViewBindings.findChildViewById(rootView, id);
      if (flImage1 == null) {
        break missingId;
      }
      id = R.id.fl_image_2;
      FrameLayout flImage2 = ViewBindings.findChildViewById(rootView, id);
      if (flImage2 == null) {
        break missingId;
      }
      id = R.id.fl_image_3;
      FrameLayout flImage3 = ViewBindings.findChildViewById(rootView, id);
      if (flImage3 == null) {
        break missingId;
      }
      id = R.id.fl_image_4;
      FrameLayout flImage4 = ViewBindings.findChildViewById(rootView, id);
      if (flImage4 == null) {
        break missingId;
      }
      id = R.id.fl_image_5;
      FrameLayout flImage5 = ViewBindings.findChildViewById(rootView, id);
      if (flImage5 == null) {
        break missingId;
      }
      id = R.id.fl_image_6;
      FrameLayout flImage6 = ViewBindings.findChildViewById(rootView, id);
      if (flImage6 == null) {
        break missingId;
      }
      id = R.id.g_empty_photo;
      // A wrong view type under an id fails at this assignment with ClassCastException, not with
      // the missing-view message.
      Group gEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gEmptyPhoto == null) {
        break missingId;
      }
      id = R.id.g_photos;
      Group gPhotos = ViewBindings.findChildViewById(rootView, id);
      if (gPhotos == null) {
        break missingId;
      }
      id = R.id.ib_empty_camera;
      ImageButton ibEmptyCamera = ViewBindings.findChildViewById(rootView, id);
      if (ibEmptyCamera == null) {
        break missingId;
      }
      id = R.id.ib_empty_image;
      ImageButton ibEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ibEmptyImage == null) {
        break missingId;
      }
      id = R.id.iv_image_1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }
      id = R.id.iv_image_2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }
      id = R.id.iv_image_3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }
      id = R.id.iv_image_4;
      ImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }
      id = R.id.iv_image_5;
      ImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5 == null) {
        break missingId;
      }
      id = R.id.iv_image_6;
      ImageView ivImage6 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage6 == null) {
        break missingId;
      }
      id = R.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }
      id = R.id.v_empty_divider;
      // This is the last of the eighteen lookups; reaching the return means every child was found.
      View vEmptyDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyDivider == null) {
        break missingId;
      }
      // Casts the root to ConstraintLayout, throwing ClassCastException for any other root type.
      return new PhotosBinding((ConstraintLayout) rootView, flImage1, flImage2, flImage3, flImage4, flImage5, flImage6, gEmptyPhoto, gPhotos, ibEmptyCamera, ibEmptyImage, ivImage1, ivImage2, ivImage3, ivImage4, ivImage5, ivImage6, tvPhotoCount, vEmptyDivider);
    }
    // Names the first absent child in lookup order: with iv_image_3 and tv_photo_count both gone,
    // the message ends in id/iv_image_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
