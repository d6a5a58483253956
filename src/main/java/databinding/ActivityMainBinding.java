/*
 * Wraps the main screen's layout, whose root must be a DrawerLayout. bind checks nine required
 * children in a fixed order and throws NullPointerException on the first absent one. Six become
 * direct view fields and the nav host is only checked. The banner and splash sections are wrapped
 * in their own binding classes, so callers reach their inner views through iAdBanner and iSplash.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.event.presentation.notification.NotificationEventView;
import com.vellazo.dating.chat.to.meet.uikit.widget.DebugDrawerView;
import com.vellazo.dating.chat.to.meet.uikit.widget.PresentCoinView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ToastStackView;
import ui.binding.screen.AdBannerBinding;

/** Binds activity_main.xml. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Holds the nested binding for the included banner layout, not a view.
   */
  @NonNull
  public final AdBannerBinding iAdBanner;

  @NonNull
  public final NotificationEventView rvNotificationsEvents;

  @NonNull
  public final PresentCoinView presentCoinView;

  @NonNull
  public final DebugDrawerView dvDebug;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LayoutSplashBinding iSplash;

  @NonNull
  public final ToastStackView tsvToast;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout flRoot, @NonNull AdBannerBinding iAdBanner, @NonNull NotificationEventView rvNotificationsEvents, @NonNull PresentCoinView presentCoinView, @NonNull DebugDrawerView dvDebug, @NonNull ConstraintLayout clContent, @NonNull LayoutSplashBinding iSplash, @NonNull ToastStackView tsvToast) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.iAdBanner = iAdBanner;
    this.rvNotificationsEvents = rvNotificationsEvents;
    this.presentCoinView = presentCoinView;
    this.dvDebug = dvDebug;
    this.clContent = clContent;
    this.iSplash = iSplash;
    this.tsvToast = tsvToast;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the DrawerLayout root itself rather than
    // parent, which is what bind expects; attaching follows separately.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it holds the first missing id in this order; if
    // both dv_debug and tsv_toast were absent, dv_debug is the one reported.
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }
      id = R.id.nav_host_main;
      // The main nav host is only checked for presence; the binding keeps no reference to it.
      FragmentContainerView navHostMainView = ViewBindings.findChildViewById(rootView, id);
      if (navHostMainView == null) {
        break missingId;
      }
      id = R.id.i_ad_banner;
      View iAdBannerView = ViewBindings.findChildViewById(rootView, id);
      if (iAdBannerView == null) {
        break missingId;
      }
      // The found view is handed to AdBannerBinding.bind, and only the resulting nested binding is
      // stored.
      AdBannerBinding iAdBanner = AdBannerBinding.bind(iAdBannerView);
      id = R.id.rv_notifications_events;
      NotificationEventView rvNotificationsEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationsEvents == null) {
        break missingId;
      }
      id = R.id.present_coin_view;
      PresentCoinView presentCoinView = ViewBindings.findChildViewById(rootView, id);
      if (presentCoinView == null) {
        break missingId;
      }
      id = R.id.dv_debug;
      DebugDrawerView dvDebug = ViewBindings.findChildViewById(rootView, id);
      if (dvDebug == null) {
        break missingId;
      }
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }
      id = R.id.i_splash;
      View iSplashView = ViewBindings.findChildViewById(rootView, id);
      if (iSplashView == null) {
        break missingId;
      }
      // Same pattern for the splash section: LayoutSplashBinding.bind wraps the found view.
      LayoutSplashBinding iSplash = LayoutSplashBinding.bind(iSplashView);
      id = R.id.tsv_toast;
      ToastStackView tsvToast = ViewBindings.findChildViewById(rootView, id);
      if (tsvToast == null) {
        break missingId;
      }
      // The cast assumes the root is a DrawerLayout; another root type fails here with
      // ClassCastException.
      return new ActivityMainBinding((DrawerLayout) rootView, flRoot, iAdBanner, rvNotificationsEvents, presentCoinView, dvDebug, clContent, iSplash, tsvToast);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
