package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowImageView;

/**
 * Holds the views of a screen with a ConstraintLayout root. All references are final and non-null.
 */
public final class ScreenLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;

    /**
     * The layout must declare the uikit ShadowImageView class at this view for the binding to
     * match.
     */
    @NonNull
    public final ShadowImageView shadowImage;

    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Parameter order differs from field order: shadowImage comes before title and subtitle.
     */
    public ScreenLayoutBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton actionButton, @NonNull FrameLayout container, @NonNull ImageView image, @NonNull ShadowImageView shadowImage, @NonNull TextView title, @NonNull TextView subtitle) {
        this.root = root;
        this.actionButton = actionButton;
        this.container = container;
        this.image = image;
        this.shadowImage = shadowImage;
        this.title = title;
        this.subtitle = subtitle;
    }
}
