/*
 * Wraps a button_row view tree in one object: its LinearLayout root and three ShadowButton
 * children, each held in a final field. Both inflate overloads end in bind. bind looks the buttons
 * up by ID and either builds the binding or throws, naming the first ID it could not find.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;

/** Binds button_row.xml. */
public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Filled from the view with ID sb_hot_chat's sibling sb_hot; the next two come from sb_hot_chat
   * and sb_not_hot.
   */
  @NonNull
  public final ShadowButton firstButton;

  @NonNull
  public final ShadowButton secondButton;

  @NonNull
  public final ShadowButton thirdButton;

  public ButtonRowBinding(@NonNull LinearLayout container, @NonNull ShadowButton firstButton, @NonNull ShadowButton secondButton, @NonNull ShadowButton thirdButton) {
    this.container = container;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return container;
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed but attaching is left off, then done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.button_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing ID; if sb_hot exists
    // but sb_hot_chat does not, the message names sb_hot_chat.
    missingId: {
      id = R.id.sb_hot;
      ShadowButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.sb_hot_chat;
      ShadowButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.sb_not_hot;
      ShadowButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }
      // The cast requires the view given to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ButtonRowBinding((LinearLayout) rootView, firstButton, secondButton, thirdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
