/*
 * Collects the views of screen_list_screen: two MaterialButtons, two plain View dividers and a
 * RecyclerView under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * resolves the children in declaration order and throws NullPointerException on the first one it
 * cannot find.
 */
package ui.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds screen_list_screen.xml. */
public final class ListScreenBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  /**
   * Both dividers are bound as plain View, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView recyclerView;

  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is added below just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break jumps past the return with id still set, so an
    // absent bottom_divider yields a message naming R.id.bottom_divider after left_button,
    // right_button and top_divider were all found.
    missingId: {
      id = R.id.left_button;
      MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }
      id = R.id.right_button;
      MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new ListScreenBinding((ConstraintLayout) rootView, leftButton, rightButton, topDivider, bottomDivider, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
