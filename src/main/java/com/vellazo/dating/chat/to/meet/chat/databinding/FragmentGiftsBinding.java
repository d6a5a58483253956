/*
 * Binds the gifts screen layout, fragment_gifts, to typed fields. bind looks up the coins button,
 * the coins group, an included tab layout, the money view, the toolbar and the pager. It builds
 * the holder only if each is found, and throws with the first missing id otherwise. The included
 * tab layout is kept as its own binding object, not as a plain view.
 */
package com.vellazo.dating.chat.to.meet.chat.databinding;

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

/** Binds fragment_gifts.xml. */
public final class FragmentGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bGetCoins;

  /**
   * A ConstraintLayout Group, so setting its visibility sets the visibility of every view it
   * references.
   */
  @NonNull
  public final Group gGetCoins;

  /**
   * A nested binding for the included tab layout, not a View. Its views are reached through this
   * object.
   */
  @NonNull
  public final TabsLayoutBinding iTabLayout;

  @NonNull
  public final MoneyView mvMoney;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentGiftsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bGetCoins, @NonNull Group gGetCoins, @NonNull TabsLayoutBinding iTabLayout, @NonNull MoneyView mvMoney, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bGetCoins = bGetCoins;
    this.gGetCoins = gGetCoins;
    this.iTabLayout = iTabLayout;
    this.mvMoney = mvMoney;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, for the same reason as elsewhere: with attaching, LayoutInflater
    // would return the parent and bind would get the wrong view.
    View root = inflater.inflate(R.layout.fragment_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_get_coins;
      MaterialButton bGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (bGetCoins == null) {
        break missingId;
      }
      id = R.id.g_get_coins;
      Group gGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (gGetCoins == null) {
        break missingId;
      }
      id = R.id.i_tab_layout;
      // The included layout is first found as a plain View under i_tab_layout. Only its presence
      // is checked here.
      View iTabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (iTabLayoutView == null) {
        break missingId;
      }
      // The included view is handed to TabsLayoutBinding.bind, and that binding is what the field
      // stores.
      TabsLayoutBinding iTabLayout = TabsLayoutBinding.bind(iTabLayoutView);
      id = R.id.mv_money;
      MoneyView mvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mvMoney == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after every lookup has passed.
      return new FragmentGiftsBinding((ConstraintLayout) rootView, bGetCoins, gGetCoins, iTabLayout, mvMoney, toolbar, viewPager);
    }
    // id still holds the id of the lookup that failed, so its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
