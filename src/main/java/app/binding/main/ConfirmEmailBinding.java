package app.binding.main;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.uikit.widget.ConfirmEmailView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

/**
 * Holds the views of one layout. getRoot returns the FrameLayout. loadingLayout is a binding for a
 * nested layout, not a view.
 */
public final class ConfirmEmailBinding implements ViewBinding {
    @NonNull
    public final ConfirmEmailView confirmEmailView;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final MoneyView moneyView;
    @NonNull
    public final ShimmerBinding loadingLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    public ConfirmEmailBinding(@NonNull ConfirmEmailView confirmEmailView,
            @NonNull ComposeView composeView, @NonNull FrameLayout frameLayout,
            @NonNull ErrorView errorView, @NonNull ImageView imageView,
            @NonNull MoneyView moneyView, @NonNull ShimmerBinding shimmerBinding,
            @NonNull MaterialToolbar materialToolbar) {
        this.confirmEmailView = confirmEmailView;
        this.composeView = composeView;
        this.rootView = frameLayout;
        this.errorView = errorView;
        this.avatarImage = imageView;
        this.moneyView = moneyView;
        this.loadingLayout = shimmerBinding;
        this.toolbar = materialToolbar;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
