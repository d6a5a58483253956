/*
 * Wraps the buttons layout: a ConstraintLayout root with three Lottie pulse animations and five
 * ShadowButtons (chat, dislike, like and two overlay buttons). bind() looks up the eight views in
 * a fixed order and stops at the first one that is absent, reporting its resource name.
 * HotItemBinding calls bind() on its nested v_buttons view, so this class also validates that part
 * of the hot item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;

/** Binds buttons.xml. */
public final class ButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavPulseChat;

  @NonNull
  public final LottieAnimationView lavPulseDislike;

  @NonNull
  public final LottieAnimationView lavPulseLike;

  @NonNull
  public final ShadowButton sbChat;

  @NonNull
  public final ShadowButton sbDislike;

  @NonNull
  public final ShadowButton sbLike;

  @NonNull
  public final ShadowButton sbOverlayDislike;

  @NonNull
  public final ShadowButton sbOverlayLike;

  /**
   * Stores all nine views exactly as given, with no checks, so a caller other than bind() must
   * pass the views that match this layout.
   */
  public ButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lavPulseChat, @NonNull LottieAnimationView lavPulseDislike, @NonNull LottieAnimationView lavPulseLike, @NonNull ShadowButton sbChat, @NonNull ShadowButton sbDislike, @NonNull ShadowButton sbLike, @NonNull ShadowButton sbOverlayDislike, @NonNull ShadowButton sbOverlayLike) {
    this.rootView = rootView;
    this.lavPulseChat = lavPulseChat;
    this.lavPulseDislike = lavPulseDislike;
    this.lavPulseLike = lavPulseLike;
    this.sbChat = sbChat;
    this.sbDislike = sbDislike;
    this.sbLike = sbLike;
    this.sbOverlayDislike = sbOverlayDislike;
    this.sbOverlayLike = sbOverlayLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false but a real parent gives the root that parent's layout
    // params; addView then attaches it, which throws if parent is null.
    View root = inflater.inflate(R.layout.buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsBinding bind(@NonNull View rootView) {
    // Declared outside the block so the exception can name the lookup that failed. For example, if
    // sb_chat is absent, the three pulse lookups pass, id is R.id.sb_chat at the break, and the
    // message names sb_chat.
    int id;
    missingId: {
      id = R.id.lav_pulse_chat;
      LottieAnimationView lavPulseChat = ViewBindings.findChildViewById(rootView, id);
      if (lavPulseChat == null) {
        break missingId;
      }
      id = R.id.lav_pulse_dislike;
      LottieAnimationView lavPulseDislike = ViewBindings.findChildViewById(rootView, id);
      if (lavPulseDislike == null) {
        break missingId;
      }
      id = R.id.lav_pulse_like;
      LottieAnimationView lavPulseLike = ViewBindings.findChildViewById(rootView, id);
      if (lavPulseLike == null) {
        break missingId;
      }
      id = R.id.sb_chat;
      ShadowButton sbChat = ViewBindings.findChildViewById(rootView, id);
      if (sbChat == null) {
        break missingId;
      }
      id = R.id.sb_dislike;
      ShadowButton sbDislike = ViewBindings.findChildViewById(rootView, id);
      if (sbDislike == null) {
        break missingId;
      }
      id = R.id.sb_like;
      ShadowButton sbLike = ViewBindings.findChildViewById(rootView, id);
      if (sbLike == null) {
        break missingId;
      }
      id = R.id.sb_overlay_dislike;
      ShadowButton sbOverlayDislike = ViewBindings.findChildViewById(rootView, id);
      if (sbOverlayDislike == null) {
        break missingId;
      }
      id = R.id.sb_overlay_like;
      ShadowButton sbOverlayLike = ViewBindings.findChildViewById(rootView, id);
      if (sbOverlayLike == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new ButtonsBinding((ConstraintLayout) rootView, lavPulseChat, lavPulseDislike, lavPulseLike, sbChat, sbDislike, sbLike, sbOverlayDislike, sbOverlayLike);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
