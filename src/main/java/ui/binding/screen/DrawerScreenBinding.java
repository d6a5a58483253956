/*
 * Gathers the views of drawer_screen into one object: a ConstraintLayout root, six directly typed
 * children and two included layouts bound through their own binding classes. inflate creates the
 * tree and bind resolves every view in a fixed order, stopping at the first one it cannot find and
 * throwing NullPointerException that names its resource id. The nested AdBannerBinding and
 * ProgressBinding are built during this same pass, so their required children must exist too.
 */
package ui.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.event.presentation.notification.NotificationEventView;
import com.vellazo.dating.chat.to.meet.uikit.widget.DebugDrawerView;
import com.vellazo.dating.chat.to.meet.uikit.widget.PresentCoinView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ToastStackView;

/** Binds drawer_screen.xml. */
public final class DrawerScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DebugDrawerView debugDrawer;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Built by AdBannerBinding.bind on the view with id banner_ad, so it carries that included
   * layout's own ad view and shimmer view.
   */
  @NonNull
  public final AdBannerBinding bannerAd;

  /**
   * Built by ProgressBinding.bind on the view with id progress_layout.
   */
  @NonNull
  public final ProgressBinding progressLayout;

  @NonNull
  public final PresentCoinView presentCoin;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NotificationEventView notificationEvent;

  @NonNull
  public final ToastStackView toastStack;

  public DrawerScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull DebugDrawerView debugDrawer, @NonNull FrameLayout contentFrame, @NonNull AdBannerBinding bannerAd, @NonNull ProgressBinding progressLayout, @NonNull PresentCoinView presentCoin, @NonNull DrawerLayout drawer, @NonNull NotificationEventView notificationEvent, @NonNull ToastStackView toastStack) {
    this.rootLayout = rootLayout;
    this.debugDrawer = debugDrawer;
    this.contentFrame = contentFrame;
    this.bannerAd = bannerAd;
    this.progressLayout = progressLayout;
    this.presentCoin = presentCoin;
    this.drawer = drawer;
    this.notificationEvent = notificationEvent;
    this.toastStack = toastStack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DrawerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for the root's layout params; the root is added below just
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it pointing at the view that was not
    // found; for example, with no toast_stack child, every earlier lookup succeeds, id is
    // R.id.toast_stack and the message carries that name.
    missingId: {
      id = R.id.debug_drawer;
      DebugDrawerView debugDrawer = ViewBindings.findChildViewById(rootView, id);
      if (debugDrawer == null) {
        break missingId;
      }
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }
      id = R.id.banner_ad;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from AdBannerBinding with its own id, such as
      // banner_ad_view rather than banner_ad, and ends this bind before progress_layout is looked
      // up.
      AdBannerBinding bannerAd = AdBannerBinding.bind(bannerAdView);
      id = R.id.progress_layout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      ProgressBinding progressLayout = ProgressBinding.bind(progressLayoutView);
      id = R.id.present_coin;
      PresentCoinView presentCoin = ViewBindings.findChildViewById(rootView, id);
      if (presentCoin == null) {
        break missingId;
      }
      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      id = R.id.notification_event;
      NotificationEventView notificationEvent = ViewBindings.findChildViewById(rootView, id);
      if (notificationEvent == null) {
        break missingId;
      }
      id = R.id.toast_stack;
      ToastStackView toastStack = ViewBindings.findChildViewById(rootView, id);
      if (toastStack == null) {
        break missingId;
      }
      // rootView is cast, not looked up, so a root other than ConstraintLayout throws
      // ClassCastException even after all children were found.
      return new DrawerScreenBinding((ConstraintLayout) rootView, debugDrawer, contentFrame, bannerAd, progressLayout, presentCoin, drawer, notificationEvent, toastStack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
