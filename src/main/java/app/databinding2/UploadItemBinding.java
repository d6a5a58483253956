package app.databinding2;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView;

/**
 * Binding for one upload cell, with the FrameLayout container as its root.
 */
public final class UploadItemBinding implements ViewBinding { 
    public final @NonNull FrameLayout container;
    public final @NonNull ImageView image;
    public final @NonNull UploadBlockView uploadBlock;
     
    /**
     * The argument order matches the field order; the three types differ, so a misplaced argument
     * fails to compile.
     */
    public UploadItemBinding(
        final @NonNull FrameLayout container,
        final @NonNull ImageView image,
        final @NonNull UploadBlockView uploadBlock
    ) {
        this.container = container;
        this.image = image;
        this.uploadBlock = uploadBlock;
    }

    public @Override @NonNull FrameLayout getRoot() {
        return container;
    }
}
