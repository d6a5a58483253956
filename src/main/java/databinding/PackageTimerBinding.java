/*
 * Exposes the views of the package_timer layout: coin count, name, price, purchase label, timer
 * text and the ll_pending layout. It matches the package item binding without the inner container
 * and with an added timer text. inflate builds the layout, and bind resolves six IDs in order,
 * throwing on the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds package_timer.xml. */
public final class PackageTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView timerText;

  public PackageTimerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coins, @NonNull LinearLayout llPending, @NonNull TextView name, @NonNull TextView price, @NonNull TextView tvPurchase, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.coins = coins;
    this.llPending = llPending;
    this.name = name;
    this.price = price;
    this.tvPurchase = tvPurchase;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; a true attachToParent is carried out by addView
    // below and fails on a null parent.
    View root = inflater.inflate(R.layout.package_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageTimerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break from this labeled block leaves it naming the ID
    // just searched. For example, if tv_coins through tv_purchase resolve but tv_timer does not,
    // the exception names tv_timer.
    missingId: {
      id = R.id.tv_coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }
      id = R.id.ll_pending;
      LinearLayout llPending = ViewBindings.findChildViewById(rootView, id);
      if (llPending == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      id = R.id.tv_purchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }
      id = R.id.tv_timer;
      // timerText is read from tv_timer; coins, name and price likewise drop the tv_ prefix of
      // their IDs.
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }
      // Reached only when all six views were found; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new PackageTimerBinding((ConstraintLayout) rootView, coins, llPending, name, price, tvPurchase, timerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
