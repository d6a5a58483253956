/*
 * View binding for image_text: bind resolves an ImageView and a TextView under a ConstraintLayout
 * root, and they are exposed as the public root, iconImage and titleText fields.
 */
package app.ui.binding;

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

/** Binds image_text.xml. */
public final class ImageTextBinding implements ViewBinding {
  /**
   * The root is public, so callers can read it directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public ImageTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.root = root;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params during inflation. It must be non-null when attachToParent is true,
   * or addView throws NullPointerException.
   */
  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the title, and id tracks which lookup is running, so the thrown
    // message carries that view's resource name. A root that is not a ConstraintLayout fails at
    // the cast.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new ImageTextBinding((ConstraintLayout) rootView, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
