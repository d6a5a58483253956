package app.chat.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;

/**
 * Only stores the three views it is given. It never looks them up or creates them itself.
 */
public final class ChatBannerBinding implements ViewBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShadowButton primaryButton;

  @NonNull
  public final ShadowButton secondaryButton;

  public ChatBannerBinding(@NonNull ImageView imageView, @NonNull ShadowButton primaryButton,
      @NonNull ShadowButton secondaryButton) {
    this.imageView = imageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
