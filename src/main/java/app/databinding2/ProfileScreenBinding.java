package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView;

/**
 * Holds every view of the profile screen, and each field is assigned once in the constructor.
 */
public final class ProfileScreenBinding implements ViewBinding { 
    public final @NonNull MaterialButton actionButton;
    /**
     * The same ConstraintLayout that getRoot returns, typed exactly so callers need no cast.
     */
    public final @NonNull ConstraintLayout root;
    public final @NonNull FrameLayout photoFrame;
    public final @NonNull FrameLayout videoFrame;
    /**
     * ConstraintLayout Groups switch the visibility of their referenced views together, so the
     * group's visibility applies to all of its members at once.
     */
    public final @NonNull Group emptyGroup;
    public final @NonNull Group uploadGroup;
    public final @NonNull Group chatGroup;
    public final @NonNull Group moneyGroup;
    public final @NonNull ImageButton backButton;
    public final @NonNull ImageButton closeButton;
    public final @NonNull ImageView avatar;
    public final @NonNull ImageView cover;
    public final @NonNull ImageView badge;
    public final @NonNull ImageView icon;
    public final @NonNull ImageView thumb;
    public final @NonNull ImageView arrow;
    public final @NonNull ImageView mark;
    public final @NonNull MoneyView balance;
    public final @NonNull NestedScrollView scroll;
    public final @NonNull RecyclerView list;
    public final @NonNull ShadowButton payButton;
    public final @NonNull ShadowButton giftButton;
    public final @NonNull ShadowButton boostButton;
    public final @NonNull ShadowButton likeButton;
    public final @NonNull ShadowButton superLikeButton;
    public final @NonNull ShadowButton rewindButton;
    public final @NonNull ShadowButton sendButton;
    public final @NonNull ShadowButton skipButton;
    public final @NonNull SeekBar slider;
    public final @NonNull MaterialToolbar toolbar;
    public final @NonNull MaterialToolbar subToolbar;
    public final @NonNull TextView headline;
    public final @NonNull TextView subtitle;
    public final @NonNull TextView price;
    public final @NonNull TextView name;
    public final @NonNull TextView age;
    public final @NonNull TextView distance;
    public final @NonNull TextView status;
    public final @NonNull UploadBlockView uploadBlock;
    /**
     * A nested binding rather than a View, so its LinearLayout is reached through
     * actionRow.getRoot().
     */
    public final @NonNull ButtonRowBinding actionRow;
    public final @NonNull View divider;
     
    /**
     * Many parameters share a type: eight ShadowButtons, seven ImageViews, seven TextViews, four
     * Groups. Swapping two of one type still compiles but binds the wrong views, so callers must
     * keep the order exactly as declared.
     */
    public ProfileScreenBinding(
        final @NonNull MaterialButton actionButton,
        final @NonNull ConstraintLayout root,
        final @NonNull FrameLayout photoFrame,
        final @NonNull FrameLayout videoFrame,
        final @NonNull Group emptyGroup,
        final @NonNull Group uploadGroup,
        final @NonNull Group chatGroup,
        final @NonNull Group moneyGroup,
        final @NonNull ImageButton backButton,
        final @NonNull ImageButton closeButton,
        final @NonNull ImageView avatar,
        final @NonNull ImageView cover,
        final @NonNull ImageView badge,
        final @NonNull ImageView icon,
        final @NonNull ImageView thumb,
        final @NonNull ImageView arrow,
        final @NonNull ImageView mark,
        final @NonNull MoneyView balance,
        final @NonNull NestedScrollView scroll,
        final @NonNull RecyclerView list,
        final @NonNull ShadowButton payButton,
        final @NonNull ShadowButton giftButton,
        final @NonNull ShadowButton boostButton,
        final @NonNull ShadowButton likeButton,
        final @NonNull ShadowButton superLikeButton,
        final @NonNull ShadowButton rewindButton,
        final @NonNull ShadowButton sendButton,
        final @NonNull ShadowButton skipButton,
        final @NonNull SeekBar slider,
        final @NonNull MaterialToolbar toolbar,
        final @NonNull MaterialToolbar subToolbar,
        final @NonNull TextView headline,
        final @NonNull TextView subtitle,
        final @NonNull TextView price,
        final @NonNull TextView name,
        final @NonNull TextView age,
        final @NonNull TextView distance,
        final @NonNull TextView status,
        final @NonNull UploadBlockView uploadBlock,
        final @NonNull ButtonRowBinding actionRow,
        final @NonNull View divider
    ) {
        this.actionButton = actionButton;
        this.root = root;
        this.photoFrame = photoFrame;
        this.videoFrame = videoFrame;
        this.emptyGroup = emptyGroup;
        this.uploadGroup = uploadGroup;
        this.chatGroup = chatGroup;
        this.moneyGroup = moneyGroup;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.avatar = avatar;
        this.cover = cover;
        this.badge = badge;
        this.icon = icon;
        this.thumb = thumb;
        this.arrow = arrow;
        this.mark = mark;
        this.balance = balance;
        this.scroll = scroll;
        this.list = list;
        this.payButton = payButton;
        this.giftButton = giftButton;
        this.boostButton = boostButton;
        this.likeButton = likeButton;
        this.superLikeButton = superLikeButton;
        this.rewindButton = rewindButton;
        this.sendButton = sendButton;
        this.skipButton = skipButton;
        this.slider = slider;
        this.toolbar = toolbar;
        this.subToolbar = subToolbar;
        this.headline = headline;
        this.subtitle = subtitle;
        this.price = price;
        this.name = name;
        this.age = age;
        this.distance = distance;
        this.status = status;
        this.uploadBlock = uploadBlock;
        this.actionRow = actionRow;
        this.divider = divider;
    }

    /**
     * Returns the root field, typed ConstraintLayout, so callers can use layout features without
     * casting.
     */
    public @Override @NonNull ConstraintLayout getRoot() {
        return root;
    }
}
