package app.binding.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShimmerView;

public final class ShimmerViewBinding implements ViewBinding {
    @NonNull
    public static ShimmerViewBinding bind(@NonNull View rootView) {
        // Only sv_one is checked. If it is absent, bind throws NullPointerException naming the
        // missing resource.
        if (((ShimmerView) ViewBindings.a(R.id.sv_one, rootView)) != null) {
            // The root view must be a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            return new ShimmerViewBinding();
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(R.id.sv_one)));
    }
}
