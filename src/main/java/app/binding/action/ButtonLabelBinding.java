package app.binding.action;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Stores three caller-supplied views without any lookup or runtime null check.
 */
public final class ButtonLabelBinding implements ViewBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;

    /**
     * MaterialButton is a TextView subclass, so it would also compile as titleText.
     */
    public ButtonLabelBinding(@NonNull MaterialButton primaryButton, @NonNull ImageButton closeButton,
                              @NonNull TextView titleText) {
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }
}
