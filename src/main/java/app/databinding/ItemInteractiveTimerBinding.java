/*
 * Wraps an interactive timer row: a done image, an icon image and a title text under a
 * ConstraintLayout root. It uses the same ids and fields as ItemInteractiveIconBinding; only the
 * inflated layout differs. bind() returns a binding only when all three views are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds item_interactive_timer.xml. */
public final class ItemInteractiveTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views as given, with no checks of its own.
   */
  public ItemInteractiveTimerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDone, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because the ids match those of the icon row, this layout must also define iv_done, iv_icon
    // and tv_title; the parent supplies layout params only.
    View root = inflater.inflate(R.layout.item_interactive_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveTimerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the rest and report the id that failed.
    missingId: {
      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      // If only tv_title is missing, the two image lookups pass and the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast throws ClassCastException unless the item_interactive_timer root is a
      // ConstraintLayout.
      return new ItemInteractiveTimerBinding((ConstraintLayout) rootView, ivDone, ivIcon, tvTitle);
    }
    // getResourceName gives the readable name of the first missing view for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
