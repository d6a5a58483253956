/*
 * Wraps the caption layout, whose root is itself the only bound view, a TextView; inflate creates
 * it and bind casts it without any child lookup.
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

/** Binds caption.xml. */
public final class CaptionBinding implements ViewBinding {
  @NonNull
  public final TextView caption;

  public CaptionBinding(@NonNull TextView caption) {
    this.caption = caption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return caption;
  }

  @NonNull
  public static CaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the root is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly with the
    // message "rootView"; a root that is not a TextView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CaptionBinding((TextView) rootView);
  }
}
