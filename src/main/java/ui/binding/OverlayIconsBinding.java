package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an overlay view and two ImageViews. All are final, non-null, and set once at construction.
 */
public final class OverlayIconsBinding implements ViewBinding {
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final View overlay;

    public OverlayIconsBinding(@NonNull View overlay, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
        this.overlay = overlay;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
