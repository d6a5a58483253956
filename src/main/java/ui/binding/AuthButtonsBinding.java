package ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds two MaterialButtons and two TextViews. All four are final, non-null, and set once at
 * construction.
 */
public final class AuthButtonsBinding implements ViewBinding {
    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * titleText comes before subtitleText here, unlike the field order. Callers must follow this
     * parameter order.
     */
    public AuthButtonsBinding(@NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
