/*
 * Gives typed access to the two TextViews of a layout inflated straight into a caller's parent,
 * which serves as the root. bind looks up tv_open first and tv_timer second. id always holds the
 * id being tried, so when a lookup returns null the break leaves the block and the message names
 * that view. For example, if both views are missing, the message names tv_open.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds view_chest.xml. */
public final class ViewChestBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTimer;

  public ViewChestBinding(@NonNull View rootView, @NonNull TextView tvOpen, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.tvOpen = tvOpen;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChestBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_chest, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }
      // Reached only after tv_open was found. Reassigning id here is what makes the error name
      // tv_timer when only it is missing.
      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }
      return new ViewChestBinding(rootView, tvOpen, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
