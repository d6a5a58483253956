/*
 * Wires a FabBadgeButton to the FloatingActionButton and badge TextView it contains. inflate adds
 * the view_fab_badge_button content straight into a parent. bind then treats that parent as the
 * root and looks up fab_button and tv_badge beneath it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.chat.presentation.widget.FabBadgeButton;

/** Binds view_fab_badge_button.xml. */
public final class FabBadgeBinding implements ViewBinding {
  /**
   * The root of this binding, which is the parent passed to inflate, not a view created from the
   * layout.
   */
  @NonNull
  public final FabBadgeButton badgeButton;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final TextView badgeText;

  public FabBadgeBinding(@NonNull FabBadgeButton badgeButton, @NonNull FloatingActionButton fabButton, @NonNull TextView badgeText) {
    this.badgeButton = badgeButton;
    this.fabButton = fabButton;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public FabBadgeButton getRoot() {
    return badgeButton;
  }

  @NonNull
  public static FabBadgeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent, so bind must receive parent; the inflated content has no separate root
    // here.
    inflater.inflate(R.layout.view_fab_badge_button, parent);
    return bind(parent);
  }

  @NonNull
  public static FabBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_button;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }
      id = R.id.tv_badge;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }
      // The cast means bind only works when the root is a FabBadgeButton. inflate therefore needs
      // a FabBadgeButton as its parent, or this throws ClassCastException after both lookups
      // succeed.
      return new FabBadgeBinding((FabBadgeButton) rootView, fabButton, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
