/*
 * Holds the profile_card layout's ConstraintLayout root with an action button, name and age
 * TextViews and an avatar ImageView. inflate creates the tree and passes it to bind. bind looks
 * the four children up in the order action_button, name_view, avatar_view, age_view and throws a
 * NullPointerException naming the first one absent.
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

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds profile_card.xml. */
public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView ageView;

  public ProfileCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton actionButton, @NonNull TextView nameView, @NonNull ImageView avatarView, @NonNull TextView ageView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.ageView = ageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params go unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params are taken from the parent, while attaching stays under the attachToParent
    // flag.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // nameView and ageView are both TextViews, so the IDs alone keep them apart. A null lookup
    // breaks straight to the error path with id still set.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.age_view;
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }
      // Requires the root to be a ConstraintLayout; other types throw ClassCastException.
      return new ProfileCardBinding((ConstraintLayout) rootView, actionButton, nameView, avatarView, ageView);
    }
    // For a card missing only age_view, the first three lookups pass and age_view is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
