/*
 * Gives typed access to the R.layout.fragment_test layout, rooted in a NestedScrollView, which
 * holds nine buttons, a referrer text field, three radio buttons and a text view. inflate builds
 * the tree and passes its root to bind, which looks up all fourteen ids in a fixed order and keeps
 * each one as a public field. The constructor's parameter order matches that lookup order, so
 * adding a view means extending the fields, the constructor and bind together. The first absent id
 * ends binding with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds fragment_test.xml. */
public final class FragmentTestBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it; a root of another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCheckIfOrganic;

  @NonNull
  public final Button btnRegisterPurchase;

  @NonNull
  public final Button btnSendAlive;

  @NonNull
  public final Button btnSendAliveWithRetry;

  @NonNull
  public final Button btnSendInstall;

  @NonNull
  public final Button btnSendInstallWithRetry;

  @NonNull
  public final Button btnSendPurchase;

  @NonNull
  public final Button btnSendWhoAmI;

  @NonNull
  public final Button btnSendWhoAmIWithRetry;

  @NonNull
  public final EditText etReferrer;

  /**
   * The three radio buttons are bound as independent fields; nothing here groups them or tracks
   * which one is checked.
   */
  @NonNull
  public final RadioButton rbDev;

  @NonNull
  public final RadioButton rbProd;

  @NonNull
  public final RadioButton rbStub;

  @NonNull
  public final TextView tvPurchaseInfo;

  /**
   * Fourteen views plus the root, assigned as given with no checks; bind passes them in lookup
   * order.
   */
  public FragmentTestBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCheckIfOrganic, @NonNull Button btnRegisterPurchase, @NonNull Button btnSendAlive, @NonNull Button btnSendAliveWithRetry, @NonNull Button btnSendInstall, @NonNull Button btnSendInstallWithRetry, @NonNull Button btnSendPurchase, @NonNull Button btnSendWhoAmI, @NonNull Button btnSendWhoAmIWithRetry, @NonNull EditText etReferrer, @NonNull RadioButton rbDev, @NonNull RadioButton rbProd, @NonNull RadioButton rbStub, @NonNull TextView tvPurchaseInfo) {
    this.rootView = rootView;
    this.btnCheckIfOrganic = btnCheckIfOrganic;
    this.btnRegisterPurchase = btnRegisterPurchase;
    this.btnSendAlive = btnSendAlive;
    this.btnSendAliveWithRetry = btnSendAliveWithRetry;
    this.btnSendInstall = btnSendInstall;
    this.btnSendInstallWithRetry = btnSendInstallWithRetry;
    this.btnSendPurchase = btnSendPurchase;
    this.btnSendWhoAmI = btnSendWhoAmI;
    this.btnSendWhoAmIWithRetry = btnSendWhoAmIWithRetry;
    this.etReferrer = etReferrer;
    this.rbDev = rbDev;
    this.rbProd = rbProd;
    this.rbStub = rbStub;
    this.tvPurchaseInfo = tvPurchaseInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters, and attaching is done by
   * addView afterwards. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the failed view. For
    // example, if btn_send_install is absent, the four earlier buttons have already been found, id
    // equals R.id.btn_send_install, and no later id is looked up.
    missingId: {
      id = R.id.btn_check_if_organic;
      Button btnCheckIfOrganic = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIfOrganic == null) {
        break missingId;
      }
      id = R.id.btn_register_purchase;
      Button btnRegisterPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterPurchase == null) {
        break missingId;
      }
      id = R.id.btn_send_alive;
      Button btnSendAlive = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAlive == null) {
        break missingId;
      }
      id = R.id.btn_send_alive_with_retry;
      Button btnSendAliveWithRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAliveWithRetry == null) {
        break missingId;
      }
      id = R.id.btn_send_install;
      Button btnSendInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInstall == null) {
        break missingId;
      }
      id = R.id.btn_send_install_with_retry;
      Button btnSendInstallWithRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInstallWithRetry == null) {
        break missingId;
      }
      id = R.id.btn_send_purchase;
      Button btnSendPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPurchase == null) {
        break missingId;
      }
      id = R.id.btn_send_who_am_i;
      Button btnSendWhoAmI = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWhoAmI == null) {
        break missingId;
      }
      id = R.id.btn_send_who_am_i_with_retry;
      Button btnSendWhoAmIWithRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWhoAmIWithRetry == null) {
        break missingId;
      }
      id = R.id.et_referrer;
      EditText etReferrer = ViewBindings.findChildViewById(rootView, id);
      if (etReferrer == null) {
        break missingId;
      }
      id = R.id.rb_dev;
      RadioButton rbDev = ViewBindings.findChildViewById(rootView, id);
      if (rbDev == null) {
        break missingId;
      }
      id = R.id.rb_prod;
      RadioButton rbProd = ViewBindings.findChildViewById(rootView, id);
      if (rbProd == null) {
        break missingId;
      }
      id = R.id.rb_stub;
      RadioButton rbStub = ViewBindings.findChildViewById(rootView, id);
      if (rbStub == null) {
        break missingId;
      }
      id = R.id.tv_purchase_info;
      TextView tvPurchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseInfo == null) {
        break missingId;
      }
      // Reached only after all fourteen lookups succeed. The cast requires the root itself to be a
      // NestedScrollView.
      return new FragmentTestBinding((NestedScrollView) rootView, btnCheckIfOrganic, btnRegisterPurchase, btnSendAlive, btnSendAliveWithRetry, btnSendInstall, btnSendInstallWithRetry, btnSendPurchase, btnSendWhoAmI, btnSendWhoAmIWithRetry, etReferrer, rbDev, rbProd, rbStub, tvPurchaseInfo);
    }
    // getResourceName gives the package-qualified name of the failing id, which concat adds to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
