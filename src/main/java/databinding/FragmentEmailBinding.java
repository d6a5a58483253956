/*
 * Gives typed access to the views of the R.layout.fragment_email layout. inflate builds the view
 * tree and hands its root to bind, which looks up nine child ids in a fixed order and stops at the
 * first one that is absent. Only four of those views are kept as public fields: the next button,
 * the background image, the email field and its layout. The dots view, both guidelines and the two
 * text labels are checked for presence and then dropped, and the binding holds no state beyond its
 * final view references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView;

/** Binds fragment_email.xml. */
public final class FragmentEmailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so a layout with a different root
   * type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bNext;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextInputEditText tietEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  /**
   * Stores the references as given, with no lookup or null check; bind is the path that first
   * confirms each view exists.
   */
  public FragmentEmailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bNext, @NonNull ImageView ivBackground, @NonNull TextInputEditText tietEmail, @NonNull TextInputLayout tilEmail) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.ivBackground = ivBackground;
    this.tietEmail = tietEmail;
    this.tilEmail = tilEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets its layout parameters, and
   * attaching is done separately by addView. A true attachToParent therefore needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the variable still names the
    // view that failed. For example, if b_next is found but dv_dots is not, id is R.id.dv_dots and
    // the exception message names that resource.
    missingId: {
      id = R.id.b_next;
      MaterialButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }
      id = R.id.dv_dots;
      DotView dvDotsView = ViewBindings.findChildViewById(rootView, id);
      if (dvDotsView == null) {
        break missingId;
      }
      id = R.id.g_end;
      Guideline gEndView = ViewBindings.findChildViewById(rootView, id);
      if (gEndView == null) {
        break missingId;
      }
      id = R.id.g_start;
      Guideline gStartView = ViewBindings.findChildViewById(rootView, id);
      if (gStartView == null) {
        break missingId;
      }
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }
      id = R.id.tiet_email;
      TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, id);
      if (tietEmail == null) {
        break missingId;
      }
      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }
      id = R.id.tv_email;
      TextView tvEmailView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailView == null) {
        break missingId;
      }
      id = R.id.tv_note;
      TextView tvNoteView = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteView == null) {
        break missingId;
      }
      return new FragmentEmailBinding((ConstraintLayout) rootView, bNext, ivBackground, tietEmail, tilEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
