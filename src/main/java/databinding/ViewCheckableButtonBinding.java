/*
 * Gives typed access to the single CheckedTextView of a layout whose views are inflated straight
 * into a caller's parent. inflate adds them to the parent and passes that parent to bind, so the
 * parent becomes the binding's root. bind looks up ctv_title and throws when it is missing, so a
 * built binding never holds a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds view_checkable_button.xml. */
public final class ViewCheckableButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView ctvTitle;

  public ViewCheckableButtonBinding(@NonNull View rootView, @NonNull CheckedTextView ctvTitle) {
    this.rootView = rootView;
    this.ctvTitle = ctvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckableButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. That is why bind is given parent rather than the value inflate returns.
    inflater.inflate(R.layout.view_checkable_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckableButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctv_title;
      CheckedTextView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }
      return new ViewCheckableButtonBinding(rootView, ctvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
