/*
 * Wraps recycler_toolbar_alt, a LinearLayout root with a required RecyclerView and
 * MaterialToolbar. inflate builds the tree and calls bind, which finds both children in order and
 * either returns the binding or throws naming the missing id.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrovio.chat.to.flirt.R;

/** Binds recycler_toolbar_alt.xml. */
public final class RecyclerToolbarAltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns the views unchecked; bind is what ensures they exist.
   */
  public RecyclerToolbarAltBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerToolbarAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerToolbarAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent serves only for layout params; attaching is done by addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_toolbar_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerToolbarAltBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view is checked before toolbar, so when both are absent the message names
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root must be a LinearLayout; another type fails with ClassCastException.
      return new RecyclerToolbarAltBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    // getResourceName supplies the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
