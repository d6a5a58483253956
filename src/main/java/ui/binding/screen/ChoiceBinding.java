/*
 * Wraps the item_language layout, whose root view is a RadioButton exposed through two fields and
 * getRoot; inflate creates the view and bind casts it without searching for children.
 */
package ui.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds item_language.xml. */
public final class ChoiceBinding implements ViewBinding {
  @NonNull
  public final RadioButton rbLanguage;

  @NonNull
  public final RadioButton secondOption;

  public ChoiceBinding(@NonNull RadioButton rbLanguage, @NonNull RadioButton secondOption) {
    this.rbLanguage = rbLanguage;
    this.secondOption = secondOption;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rbLanguage;
  }

  @NonNull
  public static ChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; the root is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same rootView is cast for both arguments, so rbLanguage, secondOption and getRoot all
    // refer to one RadioButton; a root of another type throws ClassCastException, and null is
    // rejected above with the message "rootView".
    return new ChoiceBinding((RadioButton) rootView, (RadioButton) rootView);
  }
}
