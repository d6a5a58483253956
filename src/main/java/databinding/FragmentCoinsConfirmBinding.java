/*
 * Binds the coins confirmation layout, whose root must be a ConstraintLayout. bind checks eight
 * ids in alphabetical order and throws NullPointerException naming the first missing one. The
 * toolbar and three text views become fields, while the two guidelines, the icon and the
 * description view are only required to exist.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_coins_confirm.xml. */
public final class FragmentCoinsConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailInfo;

  @NonNull
  public final TextView tvTitle;

  public FragmentCoinsConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmail, @NonNull TextView tvEmailInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvEmailInfo = tvEmailInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind to cast; when attachToParent is
    // true the root is then added to parent by hand.
    View root = inflater.inflate(R.layout.fragment_coins_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for nested ifs: any break jumps past the return with id still
    // holding the one not found; with iv_icon and tv_email both missing, iv_icon is reported.
    missingId: {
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
      // The icon is required but not stored, so it cannot be changed through this binding.
      id = R.id.iv_icon;
      ImageView ivIconView = ViewBindings.findChildViewById(rootView, id);
      if (ivIconView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same for the description text, unlike the email, email info and title views that follow.
      id = R.id.tv_description;
      TextView tvDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionView == null) {
        break missingId;
      }
      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }
      id = R.id.tv_email_info;
      TextView tvEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInfo == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The ConstraintLayout cast assumes that root type; any other throws ClassCastException.
      return new FragmentCoinsConfirmBinding((ConstraintLayout) rootView, toolbar, tvEmail, tvEmailInfo, tvTitle);
    }
    // Builds the message from the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
