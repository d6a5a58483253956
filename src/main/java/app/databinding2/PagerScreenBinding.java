package app.databinding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the pager screen's views, with the LinearLayout container as the root.
 */
public final class PagerScreenBinding implements ViewBinding { 
    public final @NonNull ImageView image;
    public final @NonNull LinearLayout container;
    public final @NonNull MaterialToolbar toolbar;
    public final @NonNull TextView title;
    public final @NonNull ViewPager2 pager;
     
    /**
     * The argument order sets which view each field holds; all five types differ, so a swap fails
     * to compile.
     */
    public PagerScreenBinding(
        final @NonNull ImageView image,
        final @NonNull LinearLayout container,
        final @NonNull MaterialToolbar toolbar,
        final @NonNull TextView title,
        final @NonNull ViewPager2 pager
    ) {
        this.image = image;
        this.container = container;
        this.toolbar = toolbar;
        this.title = title;
        this.pager = pager;
    }

    /**
     * Returns the container field itself, not a separate wrapper view.
     */
    public @Override @NonNull LinearLayout getRoot() {
        return container;
    }
}
