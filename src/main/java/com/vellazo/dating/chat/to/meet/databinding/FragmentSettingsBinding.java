/*
 * Holds the views of fragment_settings.xml: a toolbar, a settings RecyclerView, a LinearLayout and
 * eight text items. inflate builds the layout, and bind looks up all eleven ids in a fixed order,
 * keeping each as a field. The first absent id makes bind throw with that id's resource name.
 * getRoot gives the outer ConstraintLayout.
 */
package com.vellazo.dating.chat.to.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_settings.xml. */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout; a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvContentModeration;

  @NonNull
  public final TextView tvCookiePolicy;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSafety;

  /**
   * Parameters follow bind's lookup order, and the constructor call at the end of bind passes the
   * views in that same order.
   */
  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llLanguage, @NonNull RecyclerView rvSettings, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAccount, @NonNull TextView tvContentModeration, @NonNull TextView tvCookiePolicy, @NonNull TextView tvHelp, @NonNull TextView tvLanguage, @NonNull TextView tvOffer, @NonNull TextView tvPrivacy, @NonNull TextView tvSafety) {
    this.rootView = rootView;
    this.llLanguage = llLanguage;
    this.rvSettings = rvSettings;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvContentModeration = tvContentModeration;
    this.tvCookiePolicy = tvCookiePolicy;
    this.tvHelp = tvHelp;
    this.tvLanguage = tvLanguage;
    this.tvOffer = tvOffer;
    this.tvPrivacy = tvPrivacy;
    this.tvSafety = tvSafety;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; addView attaches the root only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was absent.
    int id;
    // Lookups stop at the first absence. For example, a layout lacking tv_help leaves the block
    // with id equal to R.id.tv_help, and the six views already found are discarded.
    missingId: {
      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }
      id = R.id.rv_settings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }
      id = R.id.tv_content_moderation;
      TextView tvContentModeration = ViewBindings.findChildViewById(rootView, id);
      if (tvContentModeration == null) {
        break missingId;
      }
      id = R.id.tv_cookie_policy;
      TextView tvCookiePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCookiePolicy == null) {
        break missingId;
      }
      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }
      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }
      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }
      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }
      id = R.id.tv_safety;
      TextView tvSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvSafety == null) {
        break missingId;
      }
      // Reached only when all eleven lookups found a view.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, llLanguage, rvSettings, toolbar, tvAccount, tvContentModeration, tvCookiePolicy, tvHelp, tvLanguage, tvOffer, tvPrivacy, tvSafety);
    }
    // The message is the missing id's resource name appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
