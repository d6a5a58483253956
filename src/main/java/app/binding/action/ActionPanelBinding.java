package app.binding.action;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds nine caller-supplied views, seven of them TextView. No lookup or runtime null check
 * happens here.
 */
public final class ActionPanelBinding implements ViewBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView badgeText;

    /**
     * Seven consecutive TextView parameters must follow the field names in order. The compiler
     * cannot catch a swap among them.
     */
    public ActionPanelBinding(@NonNull MaterialButton primaryButton, @NonNull ImageButton closeButton,
                              @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText,
                              @NonNull TextView captionText, @NonNull TextView hintText, @NonNull TextView statusText, @NonNull TextView badgeText) {
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.badgeText = badgeText;
    }

}
