package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.valrovio.chat.to.flirt.R;

/**
 * Binds a ConstraintLayout root holding a TabLayout and two gradient views.
 */
public final class TabsLayoutBinding implements ViewBinding {
    @NonNull
    public final View gradientEnd;

    @NonNull
    public final View gradientStart;

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout root;

    public TabsLayoutBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabLayout, @NonNull View gradientEnd, @NonNull View gradientStart) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.gradientEnd = gradientEnd;
        this.gradientStart = gradientStart;
    }

    @NonNull
    public static TabsLayoutBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the exception names the first view that was not
        // found.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.a(R.id.tabLayout, view);
        if (tabLayout != null) {
            i = R.id.v_gradient_end;
            View gradientEndView = ViewBindings.a(R.id.v_gradient_end, view);
            if (gradientEndView != null) {
                i = R.id.v_gradient_start;
                View gradientStartView = ViewBindings.a(R.id.v_gradient_start, view);
                if (gradientStartView != null) {
                    // The given view itself is cast to ConstraintLayout. A root of any other type
                    // throws ClassCastException.
                    return new TabsLayoutBinding((ConstraintLayout) view, tabLayout, gradientEndView, gradientStartView);
                }
            }
        }
        // Lookups stop at the first missing view, so later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
