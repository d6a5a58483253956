/*
 * Exposes the CircularProgressIndicator of a loading layout inflated into a caller's parent, which
 * is the root. bind checks that cpi_loading exists and only then calls the one-argument
 * constructor, which looks the view up again and stores it. A direct caller of the constructor
 * must therefore pass a root that contains cpi_loading.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrovio.chat.to.flirt.R;

/** Binds view_loading.xml. */
public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  public ViewLoadingBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.cpiLoading = ViewBindings.findChildViewById(rootView, R.id.cpi_loading);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cpi_loading;
      // The view found here serves only as the presence check; the constructor stores its own
      // lookup of the same id.
      CircularProgressIndicator cpiLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (cpiLoadingView == null) {
        break missingId;
      }
      return new ViewLoadingBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
