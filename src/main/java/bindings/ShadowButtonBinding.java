/*
 * Binds the shadow button layout inside a caller's container. inflate adds the layout's views to
 * parent and binds parent, so parent becomes the root. bind finds the icon image and then the
 * shadow image by id. If either is absent, it throws and names the first one missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds view_shadow_button.xml. */
public final class ShadowButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShadow;

  public ShadowButtonBinding(@NonNull View rootView, @NonNull ImageView ivIcon, @NonNull ImageView ivShadow) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivShadow = ivShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because it serves as the binding's root. A null parent throws at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind searches parent
    // rather than a separate inflated root.
    inflater.inflate(R.layout.view_shadow_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ShadowButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }
      // rootView is stored as given, with no cast, so any View can serve as root.
      return new ShadowButtonBinding(rootView, ivIcon, ivShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
