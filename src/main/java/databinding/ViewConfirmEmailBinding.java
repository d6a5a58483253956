/*
 * Gives typed access to the icon and two text views of a layout inflated into a caller's parent,
 * which becomes the binding's root. Lookups run in a fixed order: iv_icon, tv_confirm_email,
 * tv_email_info. They stop at the first absent view, so the thrown message reports only that one
 * even if later views are missing too.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds view_confirm_email.xml. */
public final class ViewConfirmEmailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvEmailInfo;

  public ViewConfirmEmailBinding(@NonNull View rootView, @NonNull ImageView ivIcon, @NonNull TextView tvConfirmEmail, @NonNull TextView tvEmailInfo) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvEmailInfo = tvEmailInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmEmailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the argument's name, before any inflation; everything after
    // this depends on the parent serving as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_confirm_email, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConfirmEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tv_confirm_email;
      TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }
      id = R.id.tv_email_info;
      TextView tvEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInfo == null) {
        break missingId;
      }
      return new ViewConfirmEmailBinding(rootView, ivIcon, tvConfirmEmail, tvEmailInfo);
    }
    // getResourceName returns the full package:type/entry name of the last id tried, and that name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
