/*
 * Wraps the hot item card: a menu button, a photo, two OverlayViews, image-count and name texts,
 * and the nested button bar. bind() first checks that three guidelines exist, without keeping
 * them, and then looks up the kept views in order. The v_buttons child is bound through
 * ButtonsBinding.bind(), so the card fails to bind if any of the button bar's eight views is
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;
import com.vellazo.dating.chat.to.meet.hot.presentation.widget.OverlayView;

/** Binds item_hot.xml. */
public final class HotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibMenu;

  @NonNull
  public final ImageView photo;

  /**
   * Holds the OverlayView with id left_overlay.
   */
  @NonNull
  public final OverlayView alphaViewTop;

  /**
   * Holds the OverlayView with id right_overlay.
   */
  @NonNull
  public final OverlayView alphaViewBottom;

  @NonNull
  public final TextView imagesCount;

  @NonNull
  public final TextView name;

  /**
   * A nested binding whose getRoot() is the v_buttons view found in bind().
   */
  @NonNull
  public final ButtonsBinding buttons;

  /**
   * Stores the views as given with no checks; bind() is the path that validates them, including
   * the nested buttons binding.
   */
  public HotItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibMenu, @NonNull ImageView photo, @NonNull OverlayView alphaViewTop, @NonNull OverlayView alphaViewBottom, @NonNull TextView imagesCount, @NonNull TextView name, @NonNull ButtonsBinding buttons) {
    this.rootView = rootView;
    this.ibMenu = ibMenu;
    this.photo = photo;
    this.alphaViewTop = alphaViewTop;
    this.alphaViewBottom = alphaViewBottom;
    this.imagesCount = imagesCount;
    this.name = name;
    this.buttons = buttons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, after inflation has already
    // happened.
    View root = inflater.inflate(R.layout.item_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // g_bottom, g_end and g_start are checked for presence only and then dropped.
      id = R.id.g_bottom;
      Guideline gBottomView = ViewBindings.findChildViewById(rootView, id);
      if (gBottomView == null) {
        break missingId;
      }
      id = R.id.g_end;
      Guideline gEndView = ViewBindings.findChildViewById(rootView, id);
      if (gEndView == null) {
        break missingId;
      }
      id = R.id.g_start;
      Guideline gStartView = ViewBindings.findChildViewById(rootView, id);
      if (gStartView == null) {
        break missingId;
      }
      id = R.id.ib_menu;
      ImageButton ibMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }
      id = R.id.iv_image;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }
      id = R.id.left_overlay;
      OverlayView alphaViewTop = ViewBindings.findChildViewById(rootView, id);
      if (alphaViewTop == null) {
        break missingId;
      }
      id = R.id.right_overlay;
      OverlayView alphaViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (alphaViewBottom == null) {
        break missingId;
      }
      id = R.id.tv_image_count;
      TextView imagesCount = ViewBindings.findChildViewById(rootView, id);
      if (imagesCount == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // Fetched as a plain View because only its children are typed; ButtonsBinding.bind() later
      // casts it to ConstraintLayout.
      id = R.id.v_buttons;
      View buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }
      // If a view inside v_buttons is missing, ButtonsBinding.bind() throws with that child's id;
      // nothing here catches it, so the error leaves this bind unchanged.
      ButtonsBinding buttons = ButtonsBinding.bind(buttonsView);
      // The cast needs the item_hot root to be a ConstraintLayout.
      return new HotItemBinding((ConstraintLayout) rootView, ibMenu, photo, alphaViewTop, alphaViewBottom, imagesCount, name, buttons);
    }
    // Reports only failures from this method's own lookups; failures inside the button bar are
    // thrown by ButtonsBinding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
