/*
 * Holds typed references to the four views of the view_money layout: an add button, a badge image
 * and two text views. inflate loads the layout and passes its root to bind. bind finds each child
 * by id and either returns the binding or throws, naming the first child that is missing. The root
 * must be a ConstraintLayout, since bind casts it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds view_money.xml. */
public final class MoneyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSpecialOffer;

  public MoneyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibAdd, @NonNull ImageView ivBadge, @NonNull TextView tvBalance, @NonNull TextView tvSpecialOffer) {
    this.rootView = rootView;
    this.ibAdd = ibAdd;
    this.ivBadge = ivBadge;
    this.tvBalance = tvBalance;
    this.tvSpecialOffer = tvSpecialOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so parent only lends layout params. The root is attached below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id names the missing view. With ib_add
    // present and iv_badge absent, the exception names iv_badge.
    missingId: {
      id = R.id.ib_add;
      ImageButton ibAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }
      id = R.id.tv_special_offer;
      TextView tvSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOffer == null) {
        break missingId;
      }
      // All four views were found. The cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      return new MoneyViewBinding((ConstraintLayout) rootView, ibAdd, ivBadge, tvBalance, tvSpecialOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
