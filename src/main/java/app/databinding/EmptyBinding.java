/*
 * Binds the empty layout into its parent rather than giving it a root of its own. inflate adds the
 * layout's content directly to the given parent, and bind then finds bAddPhoto beneath that
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds empty.xml. */
public final class EmptyBinding implements ViewBinding {
  /**
   * Holds the view bind was given, which for inflate is the parent itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton bAddPhoto;

  public EmptyBinding(@NonNull View rootView, @NonNull MaterialButton bAddPhoto) {
    this.rootView = rootView;
    this.bAddPhoto = bAddPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached into it; a null parent fails here with
    // a NullPointerException whose message is the word parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the returned view is ignored and
    // parent is bound as the root.
    inflater.inflate(R.layout.empty, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_add_photo;
      MaterialButton bAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bAddPhoto == null) {
        break missingId;
      }
      return new EmptyBinding(rootView, bAddPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
