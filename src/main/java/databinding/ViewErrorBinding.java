/*
 * Exposes the retry button of an error layout inflated straight into a caller's parent, which
 * becomes the root. bind finds b_retry and builds the binding. If the button is absent, bind
 * throws a NullPointerException naming the id instead of returning a partial binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds view_error.xml. */
public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton bRetry;

  public ViewErrorBinding(@NonNull View rootView, @NonNull MaterialButton bRetry) {
    this.rootView = rootView;
    this.bRetry = bRetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind searches the parent's
    // children for b_retry.
    inflater.inflate(R.layout.view_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_retry;
      MaterialButton bRetry = ViewBindings.findChildViewById(rootView, id);
      if (bRetry == null) {
        break missingId;
      }
      return new ViewErrorBinding(rootView, bRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
