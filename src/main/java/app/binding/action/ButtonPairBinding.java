package app.binding.action;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Stores four caller-supplied views. No lookup or runtime null check happens here.
 */
public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText share a type, so passing them in the wrong order compiles.
     */
    public ButtonPairBinding(@NonNull MaterialButton primaryButton, @NonNull ImageButton closeButton,
                             @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
