/*
 * Binds toolbar_screen: a ConstraintLayout root holding two MaterialButtons, a MaterialToolbar, a
 * TextView and an included caption bound through CaptionBinding. inflate builds the layout and
 * bind resolves each view in order, throwing NullPointerException that names the first id it
 * cannot find.
 */
package ui.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds toolbar_screen.xml. */
public final class ToolbarScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Wraps the view with id title_label; CaptionBinding casts it straight to a TextView, so that
   * view itself must be a TextView.
   */
  @NonNull
  public final CaptionBinding titleLabel;

  public ToolbarScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton, @NonNull MaterialToolbar toolbar, @NonNull TextView titleText, @NonNull CaptionBinding titleLabel) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is added below just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScreenBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup; an absent toolbar, for example, stops bind after both buttons
    // were found, and the message names R.id.toolbar.
    missingId: {
      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.title_label;
      View titleLabelView = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelView == null) {
        break missingId;
      }
      // CaptionBinding.bind looks up no children, so a title_label view of another type fails here
      // with ClassCastException rather than with the missing-view message.
      CaptionBinding titleLabel = CaptionBinding.bind(titleLabelView);
      // rootView is cast, so a layout root other than ConstraintLayout throws ClassCastException.
      return new ToolbarScreenBinding((ConstraintLayout) rootView, firstButton, secondButton, toolbar, titleText, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
