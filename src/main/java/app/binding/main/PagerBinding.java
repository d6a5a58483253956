package app.binding.main;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

/**
 * Holds three view references and performs no lookup. The constructor stores them exactly as
 * given.
 */
public final class PagerBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MoneyView moneyView;
    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(@NonNull ImageView imageView, @NonNull MoneyView moneyView,
            @NonNull ViewPager2 viewPager2) {
        this.icon = imageView;
        this.moneyView = moneyView;
        this.pager = viewPager2;
    }
}
