/*
 * Binds item_message_text_alternative_out: message text, corner and error images, plus two nested
 * sections, add_balance_bar and action_bar, each wrapped in its own binding. inflate creates the
 * tree and calls bind, which finds each child by id, converts the two section views through
 * AlternativeMoneyBinding.bind and ActionBarBinding.bind, and constructs the instance only after
 * all five lookups succeed. A missing child ends binding with a NullPointerException naming its
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ActionBarBinding;
import app.databinding.AlternativeMoneyBinding;
import com.valrovio.chat.to.flirt.R;

/** Binds item_message_text_alternative_out.xml. */
public final class ItemMessageTextAlternativeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView cornerView;

  @NonNull
  public final ImageView ivError;

  /**
   * Binding for the add_balance_bar child; its inner views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final AlternativeMoneyBinding addBalanceBar;

  /**
   * Binding for the action_bar child, built by ActionBarBinding.bind from that child view.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  public ItemMessageTextAlternativeOutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage, @NonNull ImageView cornerView, @NonNull ImageView ivError, @NonNull AlternativeMoneyBinding addBalanceBar, @NonNull ActionBarBinding actionBar) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.cornerView = cornerView;
    this.ivError = ivError;
    this.addBalanceBar = addBalanceBar;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextAlternativeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextAlternativeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so root is the layout root that bind expects; addView follows
    // only for a true flag.
    View root = inflater.inflate(R.layout.item_message_text_alternative_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextAlternativeOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.iv_corner;
      ImageView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }
      // Found as a plain View because the nested binding resolves the section's contents; a null
      // result still breaks out so the error names add_balance_bar.
      id = R.id.add_balance_bar;
      View addBalanceBarView = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceBarView == null) {
        break missingId;
      }
      AlternativeMoneyBinding addBalanceBar = AlternativeMoneyBinding.bind(addBalanceBarView);
      id = R.id.action_bar;
      View actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }
      ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);
      return new ItemMessageTextAlternativeOutBinding((ConstraintLayout) rootView, tvMessage, cornerView, ivError, addBalanceBar, actionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
