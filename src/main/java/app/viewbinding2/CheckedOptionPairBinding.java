/*
 * Gives typed access to a LinearLayout whose two required children are CheckedTextViews with ids
 * first_option and second_option. Inflation and binding follow one path: inflate creates the tree,
 * bind looks up both children and either builds the binding or throws an exception naming the
 * missing id.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds checked_option_pair.xml. */
public final class CheckedOptionPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView firstOption;

  @NonNull
  public final CheckedTextView secondOption;

  /**
   * Performs no checks of its own; bind is the path that guarantees every argument came from the
   * layout and is non-null.
   */
  public CheckedOptionPairBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView firstOption, @NonNull CheckedTextView secondOption) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedOptionPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedOptionPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A null parent is allowed here only when attachToParent is false, because the addView call
    // below would otherwise fail.
    View root = inflater.inflate(R.layout.checked_option_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedOptionPairBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run first_option, then second_option; if both are absent, the exception names
    // first_option only, since the block exits at the first failure.
    missingId: {
      id = R.id.first_option;
      CheckedTextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }
      id = R.id.second_option;
      CheckedTextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout; any other type fails this cast with
      // ClassCastException rather than the missing-id exception.
      return new CheckedOptionPairBinding((LinearLayout) rootView, firstOption, secondOption);
    }
    // Reached only through a break, so id always holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
