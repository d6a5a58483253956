/*
 * Holds the root LinearLayout of the alternative_money layout and its one add-balance button.
 * inflate() builds the view tree and passes it to bind(), which finds the button by id and either
 * returns a binding or throws with the resource name of the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds alternative_money.xml. */
public final class AlternativeMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bAddBalance;

  /**
   * Stores views that are already found; bind() is the path that checks them for null before
   * calling this.
   */
  public AlternativeMoneyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bAddBalance) {
    this.rootView = rootView;
    this.bAddBalance = bAddBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlternativeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlternativeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching, though parent still supplies layout params;
    // attaching happens just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alternative_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlternativeMoneyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the exception while id still holds
    // the id that failed.
    missingId: {
      id = R.id.b_add_balance;
      MaterialButton bAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (bAddBalance == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
      return new AlternativeMoneyBinding((LinearLayout) rootView, bAddBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
