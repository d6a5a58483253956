/*
 * Gives typed access to the views of dialog_question: a LinearLayout root with two buttons and two
 * text views. inflate builds the layout and hands the root to bind, which finds each required
 * child by id and either returns an instance with every field set or throws naming the first
 * missing id. Callers then reach the views through the public fields and the root through getRoot.
 */
package com.vellazo.dating.chat.to.meet.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds dialog_question.xml. */
public final class DialogQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bNegative;

  @NonNull
  public final MaterialButton bPositive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views unchecked; only bind guarantees that none is null.
   */
  public DialogQuestionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bNegative, @NonNull MaterialButton bPositive, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bNegative = bNegative;
    this.bPositive = bPositive;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the root keep its XML layout params; the root is
    // added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.b_negative;
      MaterialButton bNegative = ViewBindings.findChildViewById(rootView, id);
      if (bNegative == null) {
        break missingId;
      }
      id = R.id.b_positive;
      MaterialButton bPositive = ViewBindings.findChildViewById(rootView, id);
      if (bPositive == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogQuestionBinding((LinearLayout) rootView, bNegative, bPositive, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
