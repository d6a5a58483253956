/*
 * Exposes the ProgressBar of a layout inflated directly into a caller's parent, which serves as
 * the root. inflate rejects a null parent, attaches the layout's views, and hands the parent to
 * bind. bind returns the binding only when pb_progress is found and otherwise throws, naming that
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds view_password_progress.xml. */
public final class ViewPasswordProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pbProgress;

  public ViewPasswordProgressBinding(@NonNull View rootView, @NonNull ProgressBar pbProgress) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordProgressBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_password_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPasswordProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_progress;
      // findChildViewById searches the views under rootView for the id. A null result sends
      // control past the return to the throw.
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      return new ViewPasswordProgressBinding(rootView, pbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
