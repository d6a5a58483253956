/*
 * Binds push_permission, a FrameLayout root wrapping one PushPermissionBannerView. inflate builds
 * the tree and bind finds the banner by ID, returning the holder or throwing a
 * NullPointerException with the banner's resource name if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.PushPermissionBannerView;

/** Binds push_permission.xml. */
public final class PushPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PushPermissionBannerView banner;

  public PushPermissionBinding(@NonNull FrameLayout rootView, @NonNull PushPermissionBannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded; the view is created unattached and addView below attaches
    // it, which throws if parent is null while the flag is true.
    View root = inflater.inflate(R.layout.push_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      PushPermissionBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException.
      return new PushPermissionBinding((FrameLayout) rootView, banner);
    }
    // The message carries the resource name, not the number, of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
