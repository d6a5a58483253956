/*
 * Gives typed access to the password field and the two buttons of the R.layout.fragment_login
 * layout. inflate builds the tree and passes its root to bind, which looks up each view by id and
 * throws a NullPointerException naming the first one that is absent. Every view that bind checks
 * is kept as a field.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_login.xml. */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final MaterialButton bLogin;

  @NonNull
  public final MaterialButton bForgotPassword;

  /**
   * Assigns the views without checks; bind is the path that confirms each one was found.
   */
  public FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText etPassword, @NonNull MaterialButton bLogin, @NonNull MaterialButton bForgotPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.bLogin = bLogin;
    this.bForgotPassword = bForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root is returned detached but sized for parent's layout
   * parameters. A true value requires a non-null parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }
      id = R.id.b_login;
      MaterialButton bLogin = ViewBindings.findChildViewById(rootView, id);
      if (bLogin == null) {
        break missingId;
      }
      id = R.id.b_forgot_password;
      MaterialButton bForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (bForgotPassword == null) {
        break missingId;
      }
      return new FragmentLoginBinding((ConstraintLayout) rootView, etPassword, bLogin, bForgotPassword);
    }
    // Turns the numeric id left by the failed step into its resource name. For example, when the
    // login button is absent, the message ends with the b_login resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
