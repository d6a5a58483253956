/*
 * Binds the pager layout: a ConstraintLayout root with an action button, a Group, an included tab
 * layout bound as TabsLayoutBinding, a money view, a toolbar, a divider and a ViewPager2. inflate
 * creates the tree, and bind looks up each child by ID in order. bind delegates the included view
 * to TabsLayoutBinding.bind and throws a NullPointerException naming the first ID it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import ui.binding.TabsLayoutBinding;

/** Binds pager.xml. */
public final class PagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final Group group;

  /**
   * A nested binding rather than a view, built from the view with ID pager_holder.
   */
  @NonNull
  public final TabsLayoutBinding pagerHolder;

  @NonNull
  public final MoneyView moneyView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull Group group, @NonNull TabsLayoutBinding pagerHolder, @NonNull MoneyView moneyView, @NonNull MaterialToolbar toolbar, @NonNull View divider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.group = group;
    this.pagerHolder = pagerHolder;
    this.moneyView = moneyView;
    this.toolbar = toolbar;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated standalone, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.pager_holder;
      // The included view is fetched as a plain View first, so its existence is checked here, by
      // this binding's own missing-ID path.
      View pagerHolderView = ViewBindings.findChildViewById(rootView, id);
      if (pagerHolderView == null) {
        break missingId;
      }
      // Bound right after the include is found and before money_view is looked up, so anything
      // TabsLayoutBinding.bind throws propagates before the later IDs are checked.
      TabsLayoutBinding pagerHolder = TabsLayoutBinding.bind(pagerHolderView);
      id = R.id.money_view;
      MoneyView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast.
      return new PagerBinding((ConstraintLayout) rootView, actionButton, group, pagerHolder, moneyView, toolbar, divider, viewPager);
    }
    // Reports only IDs checked in this method, naming the last ID stored; for example, view_pager
    // when every earlier child, including the include, was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
