/*
 * Binds the language picker dialog layout, whose root must be a ConstraintLayout. bind checks
 * eight child ids in a fixed order and fails on the first missing one. Five are kept as fields,
 * while the two guidelines and the toolbar only have to exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds dialog_select_language.xml. */
public final class DialogSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCancel;

  @NonNull
  public final MaterialButton bOk;

  /**
   * The two dividers are typed as plain View, so callers get only View methods on them without a
   * cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView rvLanguages;

  public DialogSelectLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bCancel, @NonNull MaterialButton bOk, @NonNull View divider1, @NonNull View divider2, @NonNull RecyclerView rvLanguages) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bOk = bOk;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.rvLanguages = rvLanguages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root that bind casts; parent,
    // when given, supplies layout parameters and is attached to afterwards.
    View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the labelled break leaves id on the view that was
    // absent; with rv_languages missing, the message names rv_languages even if toolbar is also
    // missing.
    missingId: {
      id = R.id.b_cancel;
      MaterialButton bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }
      id = R.id.b_ok;
      MaterialButton bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      // This guideline, the next one and the toolbar are required for binding to succeed, yet the
      // binding exposes no field for them.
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
      id = R.id.rv_languages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new DialogSelectLanguageBinding((ConstraintLayout) rootView, bCancel, bOk, divider1, divider2, rvLanguages);
    }
    // getResourceName gives a readable name for the id that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
