/*
 * Binds the coin layout, whose views are inflated straight into a caller's container. inflate adds
 * them to parent and then binds parent itself, so getRoot returns that container. bind requires a
 * background image, an icon image and the coin text view, but keeps only the text view.
 */
package bindings;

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

/** Binds view_present_coin.xml. */
public final class PresentCoinViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCoins;

  public PresentCoinViewBinding(@NonNull View rootView, @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentCoinViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because the parent doubles as the root. A null parent fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the inflated views to parent, so
    // binding parent finds them.
    inflater.inflate(R.layout.view_present_coin, parent);
    return bind(parent);
  }

  @NonNull
  public static PresentCoinViewBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds that view's id, which the exception message names.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundView == null) {
        break missingId;
      }
      id = R.id.iv_icons;
      ImageView ivIconsView = ViewBindings.findChildViewById(rootView, id);
      if (ivIconsView == null) {
        break missingId;
      }
      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }
      return new PresentCoinViewBinding(rootView, tvCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
