/*
 * Wraps item_safety_header, whose root is itself a TextView. bind does no child lookups; it casts
 * the root and stores it in both fields, so firstText, secondText and getRoot() all refer to the
 * same view.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds item_safety_header.xml. */
public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public TextPairBinding(@NonNull TextView firstText, @NonNull TextView secondText) {
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return firstText;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches when asked and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_safety_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a TextView or this cast throws ClassCastException; there is no missing-id
    // exception because no ids are looked up.
    return new TextPairBinding((TextView) rootView, (TextView) rootView);
  }
}
