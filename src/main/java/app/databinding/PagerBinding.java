package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import ui.binding.TabsLayoutBinding;

public final class PagerBinding implements ViewBinding {

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MoneyView moneyView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Group group;

  /**
   * This is a nested binding, not a view, and its views are reached through it.
   */
  @NonNull
  public final TabsLayoutBinding pagerHolder;

  /**
   * divider is typed as plain View, so any other view here could be passed for it without a
   * compile error. Keep the order: button, group, tabs, money, toolbar, divider, pager.
   */
  public PagerBinding(
      @NonNull MaterialButton actionButton,
      @NonNull Group group,
      @NonNull TabsLayoutBinding pagerHolder,
      @NonNull MoneyView moneyView,
      @NonNull MaterialToolbar toolbar,
      @NonNull View divider,
      @NonNull ViewPager2 viewPager
  ) {
    this.actionButton = actionButton;
    this.group = group;
    this.pagerHolder = pagerHolder;
    this.moneyView = moneyView;
    this.toolbar = toolbar;
    this.divider = divider;
    this.viewPager = viewPager;
  }
}
