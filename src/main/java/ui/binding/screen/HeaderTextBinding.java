/*
 * Wraps the header_text layout, whose root TextView is the only bound view; inflate creates it and
 * bind casts it with no child lookup.
 */
package ui.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds header_text.xml. */
public final class HeaderTextBinding implements ViewBinding {
  @NonNull
  public final TextView headerText;

  public HeaderTextBinding(@NonNull TextView headerText) {
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return headerText;
  }

  @NonNull
  public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTextBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so null is rejected explicitly with the
    // message "rootView"; a root that is not a TextView throws ClassCastException in the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HeaderTextBinding((TextView) rootView);
  }
}
