package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

public final class ActionBarBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton sendButton;

  public ActionBarBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull MaterialButton deleteButton,
      @NonNull MaterialButton sendButton
  ) {
    this.rootLayout = rootLayout;
    this.deleteButton = deleteButton;
    this.sendButton = sendButton;
  }

  /**
   * Checks b_delete before b_send. The given view must itself be a LinearLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActionBarBinding bind(@NonNull View view) {
    // Holds the id of the child looked up last, reported if it is missing.
    int missingId = R.id.b_delete;
    MaterialButton deleteButton = (MaterialButton)ViewBindings.a(R.id.b_delete, view);
    if (deleteButton != null) {
      missingId = R.id.b_send;
      MaterialButton sendButton = (MaterialButton)ViewBindings.a(R.id.b_send, view);
      if (sendButton != null) {
        return new ActionBarBinding((LinearLayout)view, deleteButton, sendButton);
      }
    }

    // Reached only when a child is null. The exception names that id, and if both are missing the
    // delete id is reported because checking stops at the first null.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
