/*
 * Gives typed access to the filter screen's eight required views. inflate creates the layout and
 * passes it to bind, which looks up each view by id in a fixed order and stops at the first one
 * missing. The root must be a ConstraintLayout, since bind casts it.
 */
package com.valrovio.chat.to.flirt.filter.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_filter.xml. */
public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCancel;

  @NonNull
  public final MaterialButton bContinue;

  @NonNull
  public final RadioButton rbBoth;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RangeSlider rsAgeRange;

  @NonNull
  public final SwitchMaterial sOnline;

  @NonNull
  public final TextView tvAgeValue;

  /**
   * Keeps the given views as they are without checking them; bind is the path that ensures none is
   * missing.
   */
  public FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bCancel, @NonNull MaterialButton bContinue, @NonNull RadioButton rbBoth, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman, @NonNull RangeSlider rsAgeRange, @NonNull SwitchMaterial sOnline, @NonNull TextView tvAgeValue) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bContinue = bContinue;
    this.rbBoth = rbBoth;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rsAgeRange = rsAgeRange;
    this.sOnline = sOnline;
    this.tvAgeValue = tvAgeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to take effect in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. When attachToParent is true,
    // addView adds the root, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path, with id still holding the
    // id last searched for.
    missingId: {
      // Lookups run in this order, so the first missing view is the one reported. If both rb_man
      // and s_online are absent, the message names rb_man.
      id = R.id.b_cancel;
      MaterialButton bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }
      id = R.id.b_continue;
      MaterialButton bContinue = ViewBindings.findChildViewById(rootView, id);
      if (bContinue == null) {
        break missingId;
      }
      id = R.id.rb_both;
      RadioButton rbBoth = ViewBindings.findChildViewById(rootView, id);
      if (rbBoth == null) {
        break missingId;
      }
      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }
      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }
      id = R.id.rs_age_range;
      // The result is cast to RangeSlider on assignment, so a view with this id but of another
      // type throws ClassCastException rather than reaching the error path.
      RangeSlider rsAgeRange = ViewBindings.findChildViewById(rootView, id);
      if (rsAgeRange == null) {
        break missingId;
      }
      id = R.id.s_online;
      SwitchMaterial sOnline = ViewBindings.findChildViewById(rootView, id);
      if (sOnline == null) {
        break missingId;
      }
      id = R.id.tv_age_value;
      TextView tvAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeValue == null) {
        break missingId;
      }
      return new FragmentFilterBinding((ConstraintLayout) rootView, bCancel, bContinue, rbBoth, rbMan, rbWoman, rsAgeRange, sOnline, tvAgeValue);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
