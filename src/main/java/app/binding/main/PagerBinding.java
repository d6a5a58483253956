/*
 * Binds main_pager, a ConstraintLayout that holds an ImageView, a MoneyView and a ViewPager2.
 * inflate creates the tree, and bind resolves image_view, money_view and view_pager2 in that
 * order. It returns a binding only when all three exist and otherwise throws NullPointerException
 * with the first missing resource name.
 */
package app.binding.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

/** Binds main_pager.xml. */
public final class PagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MoneyView moneyView;

  /**
   * This binding sets no adapter or pages on the pager; whoever holds the binding configures it.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull MoneyView moneyView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.moneyView = moneyView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout root; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.main_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.money_view;
      MoneyView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }
      id = R.id.view_pager2;
      // A view with this ID that is not a ViewPager2 causes ClassCastException rather than the
      // missing-view error.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }
      // The root is cast only after all three lookups succeed.
      return new PagerBinding((ConstraintLayout) rootView, imageView, moneyView, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
