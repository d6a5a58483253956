/*
 * Holds the views of the notifications fragment layout, whose root is a SafeLinearLayoutView.
 * inflate builds fragment_notifications and passes the root to bind. bind resolves six IDs in
 * order: the e-mail confirmation view, an included tabs layout, the avatar, the money view, the
 * toolbar and the view pager. The included layout is wrapped in its own TabsLayoutBinding, and the
 * toolbar is checked but not stored.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ConfirmEmailView;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import com.vellazo.dating.chat.to.meet.uikit.widget.SafeLinearLayoutView;
import ui.binding.TabsLayoutBinding;

/** Binds fragment_notifications.xml. */
public final class NotificationsBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayoutView rootView;

  @NonNull
  public final ConfirmEmailView ceEmail;

  /**
   * Nested binding for the view under ID i_tab_layout, built by TabsLayoutBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final TabsLayoutBinding tabs;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MoneyView mvMoney;

  @NonNull
  public final ViewPager2 viewPager;

  public NotificationsBinding(@NonNull SafeLinearLayoutView rootView, @NonNull ConfirmEmailView ceEmail, @NonNull TabsLayoutBinding tabs, @NonNull ImageView ivAvatar, @NonNull MoneyView mvMoney, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ceEmail = ceEmail;
    this.tabs = tabs;
    this.ivAvatar = ivAvatar;
    this.mvMoney = mvMoney;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SafeLinearLayoutView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout parameters; attaching, if requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ce_email;
      ConfirmEmailView ceEmail = ViewBindings.findChildViewById(rootView, id);
      if (ceEmail == null) {
        break missingId;
      }
      id = R.id.i_tab_layout;
      // Fetched as a plain View because it is handed whole to TabsLayoutBinding.bind on the next
      // line; any exception from that call escapes before the avatar, money, toolbar and pager IDs
      // are checked.
      View tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }
      TabsLayoutBinding tabs = TabsLayoutBinding.bind(tabsView);
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.mv_money;
      MoneyView mvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mvMoney == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // The toolbar must exist for bind to succeed, yet no field keeps it.
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new NotificationsBinding((SafeLinearLayoutView) rootView, ceEmail, tabs, ivAvatar, mvMoney, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
