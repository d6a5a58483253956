/*
 * Exposes two MaterialButtons and a message TextView of an upload block whose views are inflated
 * straight into a caller's parent, which becomes the root. bind looks up b_add_photo, b_open and
 * tv_message in that order. Each found view is passed to the constructor, and the first missing
 * one ends the labelled block so the exception names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds view_upload_block.xml. */
public final class WidgetUploadBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton bAddPhoto;

  @NonNull
  public final MaterialButton bOpen;

  @NonNull
  public final TextView tvMessage;

  public WidgetUploadBlockBinding(@NonNull View rootView, @NonNull MaterialButton bAddPhoto, @NonNull MaterialButton bOpen, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bAddPhoto = bAddPhoto;
    this.bOpen = bOpen;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUploadBlockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an exception naming the argument before
    // LayoutInflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_upload_block, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetUploadBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_add_photo;
      MaterialButton bAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bAddPhoto == null) {
        break missingId;
      }
      id = R.id.b_open;
      MaterialButton bOpen = ViewBindings.findChildViewById(rootView, id);
      if (bOpen == null) {
        break missingId;
      }
      // id is reassigned before each lookup, so after a break it identifies the missing view. For
      // example, if only tv_message is absent, the message names tv_message.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      return new WidgetUploadBlockBinding(rootView, bAddPhoto, bOpen, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
