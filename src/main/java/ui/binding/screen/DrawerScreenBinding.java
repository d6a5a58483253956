package ui.binding.screen;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.vellazo.dating.chat.to.meet.event.presentation.notification.NotificationEventView;
import com.vellazo.dating.chat.to.meet.uikit.widget.DebugDrawerView;
import com.vellazo.dating.chat.to.meet.uikit.widget.PresentCoinView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ToastStackView;

/**
 * Binding for the drawer screen. bannerAd and progressLayout are nested bindings, so their views
 * are reached through those bindings rather than as fields here.
 */
public final class DrawerScreenBinding implements ViewBinding {
  @NonNull
  public final DebugDrawerView debugDrawer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NotificationEventView notificationEvent;

  @NonNull
  public final ToastStackView toastStack;

  @NonNull
  public final PresentCoinView presentCoin;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AdBannerBinding bannerAd;

  @NonNull
  public final ProgressBinding progressLayout;

  /**
   * The parameter order differs from the field declaration order. Callers must follow the
   * parameter list, not the field list.
   */
  public DrawerScreenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull DebugDrawerView debugDrawer, @NonNull FrameLayout contentFrame,
      @NonNull AdBannerBinding bannerAd, @NonNull ProgressBinding progressLayout,
      @NonNull PresentCoinView presentCoin, @NonNull DrawerLayout drawer,
      @NonNull NotificationEventView notificationEvent, @NonNull ToastStackView toastStack) {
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
}
