package app.databinding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;

/**
 * Holds one row of three buttons, as used by ProfileScreenBinding.actionRow.
 */
public final class ButtonRowBinding implements ViewBinding { 
    public final @NonNull LinearLayout container;
    public final @NonNull ShadowButton firstButton;
    public final @NonNull ShadowButton secondButton;
    public final @NonNull ShadowButton thirdButton;
     
    /**
     * All three buttons share one type, so the argument order alone decides which is first, second
     * and third.
     */
    public ButtonRowBinding(
        final @NonNull LinearLayout container,
        final @NonNull ShadowButton firstButton,
        final @NonNull ShadowButton secondButton,
        final @NonNull ShadowButton thirdButton
    ) {
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public @Override @NonNull LinearLayout getRoot() {
        return container;
    }
}
