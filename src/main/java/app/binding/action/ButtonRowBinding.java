package app.binding.action;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Stores five views supplied by the caller. No lookup, listener setup or runtime null check
 * happens here.
 */
public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;

    /**
     * Three parameters are TextView, so swapping title, subtitle and detail still compiles and
     * only shows as wrong text.
     */
    public ButtonRowBinding(@NonNull MaterialButton primaryButton, @NonNull ImageButton closeButton,
                            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText) {
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

}
