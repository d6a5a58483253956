package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;

/**
 * Holds direct references to the chat list's child views, set once in the constructor.
 */
public final class ChatListBinding implements ViewBinding {

  @NonNull
  public final CheckedTextView checkedItem;

  @NonNull
  public final Group groupThree;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView stickerList;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchCompat switchControl;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final Group groupFour;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final View dividerBottom;

  /**
   * groupOne is the first of the four Group parameters even though it is declared late.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The four Group parameters come in one run, one through four. The three Views come as divider,
   * dividerBottom, dividerTop, which differs from the field order. The RecyclerViews and the
   * Groups each share a type, so a swapped argument compiles and binds the wrong view. No argument
   * is checked for null.
   */
  public ChatListBinding(
      @NonNull MaterialButton actionButton,
      @NonNull ConstraintLayout rootLayout,
      @NonNull CheckedTextView checkedItem,
      @NonNull ErrorView errorView,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull Group groupOne,
      @NonNull Group groupTwo,
      @NonNull Group groupThree,
      @NonNull Group groupFour,
      @NonNull ImageView avatarView,
      @NonNull RecyclerView messageList,
      @NonNull RecyclerView stickerList,
      @NonNull SwitchCompat switchControl,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView titleView,
      @NonNull View divider,
      @NonNull View dividerBottom,
      @NonNull View dividerTop
  ) {
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.checkedItem = checkedItem;
    this.errorView = errorView;
    this.shimmerLayout = shimmerLayout;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.groupFour = groupFour;
    this.avatarView = avatarView;
    this.messageList = messageList;
    this.stickerList = stickerList;
    this.switchControl = switchControl;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
  }
}
