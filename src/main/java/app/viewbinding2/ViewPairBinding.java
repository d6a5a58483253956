/*
 * Binds the view_gender_button layout to an existing GenderButton instead of a freshly inflated
 * root. inflate adds the layout's views straight into the given parent and then binds that parent,
 * so the parent must be a GenderButton. bind finds the title TextView and two plain Views by id,
 * and throws naming the first id that is missing.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.user.presentation.widget.GenderButton;

/** Binds view_gender_button.xml. */
public final class ViewPairBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which is also what getRoot returns.
   */
  @NonNull
  public final GenderButton _rootField;

  /**
   * Taken from tv_title; firstView comes from v_circle and secondView from v_circle_selected.
   */
  @NonNull
  public final TextView _titleField;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  public ViewPairBinding(@NonNull GenderButton _rootField, @NonNull TextView _titleField, @NonNull View firstView, @NonNull View secondView) {
    this._rootField = _rootField;
    this._titleField = _titleField;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public GenderButton getRoot() {
    return _rootField;
  }

  /**
   * The only inflate form: there is no attachToParent flag and the parent is required, because the
   * layout's contents always go into it.
   */
  @NonNull
  public static ViewPairBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form with a non-null root attaches the inflated views to parent, so they
    // become its descendants and bind can find them there.
    inflater.inflate(R.layout.view_gender_button, parent);
    // Binds the parent itself, not the inflated result; bind casts it to GenderButton, so any
    // other parent type throws ClassCastException.
    return bind(parent);
  }

  @NonNull
  public static ViewPairBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_title, v_circle, v_circle_selected; the first null ends the block and leaves
    // its id for the message.
    missingId: {
      id = R.id.tv_title;
      TextView _titleField = ViewBindings.findChildViewById(rootView, id);
      if (_titleField == null) {
        break missingId;
      }
      id = R.id.v_circle;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }
      id = R.id.v_circle_selected;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }
      return new ViewPairBinding((GenderButton) rootView, _titleField, firstView, secondView);
    }
    // The exception text names the missing view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
