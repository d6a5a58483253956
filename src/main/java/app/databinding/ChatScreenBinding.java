package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.chat.presentation.widget.FabBadgeButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

/**
 * Holds direct references to every child view of the chat screen. All fields are final and set
 * once in the constructor.
 */
public final class ChatScreenBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final ImageButton micButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton emojiButton;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialToolbar topToolbar;

  @NonNull
  public final ImageButton attachButton;

  /**
   * emptyGroup and contentGroup share a type, and the constructor takes contentGroup first.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final MaterialToolbar bottomToolbar;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final FabBadgeButton badgeButton;

  @NonNull
  public final View topDivider;

  /**
   * messageList and stickerList are both RecyclerViews, and the constructor takes messageList
   * first.
   */
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final RecyclerView stickerList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final MoneyView moneyView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ErrorView errorView;

  public ChatScreenBinding(
      @NonNull AppBarLayout appBar,
      @NonNull MaterialButton retryButton,
      @NonNull MaterialButton sendButton,
      @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatEditText messageInput,
      @NonNull ErrorView errorView,
      @NonNull FabBadgeButton badgeButton,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull Group contentGroup,
      @NonNull Group emptyGroup,
      @NonNull ImageButton backButton,
      @NonNull ImageButton attachButton,
      @NonNull ImageButton emojiButton,
      @NonNull ImageButton micButton,
      @NonNull ImageView avatarView,
      @NonNull MoneyView moneyView,
      @NonNull RecyclerView messageList,
      @NonNull RecyclerView stickerList,
      @NonNull MaterialToolbar topToolbar,
      @NonNull MaterialToolbar bottomToolbar,
      @NonNull TextView titleView,
      @NonNull View topDivider,
      @NonNull View bottomDivider,
      @NonNull View overlayView
  ) {
    this.appBar = appBar;
    this.retryButton = retryButton;
    this.sendButton = sendButton;
    this.rootLayout = rootLayout;
    this.messageInput = messageInput;
    this.errorView = errorView;
    this.badgeButton = badgeButton;
    this.shimmerLayout = shimmerLayout;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.backButton = backButton;
    this.attachButton = attachButton;
    this.emojiButton = emojiButton;
    this.micButton = micButton;
    this.avatarView = avatarView;
    this.moneyView = moneyView;
    this.messageList = messageList;
    this.stickerList = stickerList;
    this.topToolbar = topToolbar;
    this.bottomToolbar = bottomToolbar;
    this.titleView = titleView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.overlayView = overlayView;
  }
}
