package app.binding.main;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * getRoot returns the outer FrameLayout, not the ShimmerFrameLayout nested inside it.
 */
public final class ShimmerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ShimmerFrameLayout shimmer;

    public ShimmerBinding(@NonNull FrameLayout frameLayout,
            @NonNull ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = frameLayout;
        this.shimmer = shimmerFrameLayout;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
