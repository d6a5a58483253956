/*
 * Binds a daily reward view whose layout is inflated straight into an existing parent, so the
 * parent itself becomes the binding's root and the five image and text children are found beneath
 * it. Unlike the other bindings here, it has no inflate that returns a detached view.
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

/** Binds daily_reward_view.xml. */
public final class DailyRewardViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivConfetti;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvTitle;

  public DailyRewardViewBinding(@NonNull View rootView, @NonNull ImageView ivConfetti, @NonNull ImageView ivDone, @NonNull ImageView ivIcon, @NonNull TextView tvCoins, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivConfetti = ivConfetti;
    this.ivDone = ivDone;
    this.ivIcon = ivIcon;
    this.tvCoins = tvCoins;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRewardViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is mandatory, and a null one is rejected with a NullPointerException naming
    // parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to parent and returns
    // parent, which is why bind runs on parent rather than on the result.
    inflater.inflate(R.layout.daily_reward_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DailyRewardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_confetti;
      ImageView ivConfetti = ViewBindings.findChildViewById(rootView, id);
      if (ivConfetti == null) {
        break missingId;
      }
      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // No cast is made, so any View works as root as long as all five ids are found under it.
      return new DailyRewardViewBinding(rootView, ivConfetti, ivDone, ivIcon, tvCoins, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
