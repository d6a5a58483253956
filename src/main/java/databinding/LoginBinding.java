/*
 * Binds the login layout: inflate builds it from R.layout.login and bind pulls out the e-mail
 * input field, the only view the binding exposes besides the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.valrovio.chat.to.flirt.R;

/** Binds login.xml. */
public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText tietEmail;

  public LoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText tietEmail) {
    this.rootView = rootView;
    this.tietEmail = tietEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; attaching happens in the addView below, so passing attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tiet_email;
      TextInputEditText tietEmail = ViewBindings.findChildViewById(rootView, id);
      if (tietEmail == null) {
        break missingId;
      }
      return new LoginBinding((ConstraintLayout) rootView, tietEmail);
    }
    // Reached only after the break above; getResourceName turns the numeric ID into its resource
    // name for the message. The local String reuses the label's name, which Java allows because
    // labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
