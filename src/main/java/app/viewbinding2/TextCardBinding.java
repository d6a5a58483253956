/*
 * Wraps item_safety_item, a ConstraintLayout root with two required TextViews. inflate creates the
 * tree and calls bind, which finds tv_content and tv_title in that order and either builds the
 * binding or throws naming the first one missing.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds item_safety_item.xml. */
public final class TextCardBinding implements ViewBinding {
  /**
   * Public, and the same object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Taken from tv_content, while secondText comes from tv_title; field order follows the lookups,
   * not the ids' meaning.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public TextCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when asked and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_safety_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both ids are absent, the message names tv_content, since it is checked first.
      id = R.id.tv_content;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TextCardBinding((ConstraintLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
