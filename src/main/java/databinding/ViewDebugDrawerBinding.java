/*
 * Binds a layout whose root is a LinearLayout holding two MaterialButtons. The layout is inflated
 * as its own tree and can be added to a parent. bind casts the root and finds b_fenlavik_logs,
 * then b_logs, throwing with the name of the first missing id.
 */
package databinding;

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

/** Binds view_debug_drawer.xml. */
public final class ViewDebugDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bFenlavikLogs;

  @NonNull
  public final MaterialButton bLogs;

  public ViewDebugDrawerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bFenlavikLogs, @NonNull MaterialButton bLogs) {
    this.rootView = rootView;
    this.bFenlavikLogs = bFenlavikLogs;
    this.bLogs = bLogs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDebugDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDebugDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout's own root. Adding it
    // to the parent by hand afterwards keeps that root as the value bind receives. With
    // attachToParent true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.view_debug_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDebugDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_fenlavik_logs;
      MaterialButton bFenlavikLogs = ViewBindings.findChildViewById(rootView, id);
      if (bFenlavikLogs == null) {
        break missingId;
      }
      id = R.id.b_logs;
      MaterialButton bLogs = ViewBindings.findChildViewById(rootView, id);
      if (bLogs == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new ViewDebugDrawerBinding((LinearLayout) rootView, bFenlavikLogs, bLogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
