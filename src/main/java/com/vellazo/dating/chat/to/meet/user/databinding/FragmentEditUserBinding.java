/*
 * Binds the edit-user screen layout, which mixes plain views with four nested bindings for
 * included sub-layouts. inflate builds the tree and calls bind. bind checks all seventeen ids in a
 * fixed order and stores eleven of the results, four of them wrapped in their own nested bindings.
 * The other six are checked only for presence and then discarded. The first missing id raises
 * NullPointerException.
 */
package com.vellazo.dating.chat.to.meet.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.main.ShimmerBinding;
import app.viewbinding2.ButtonsMenuBinding;
import app.viewbinding2.LinearTextPairBinding;
import app.viewbinding2.PhotosBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_edit_user.xml. */
public final class FragmentEditUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bAddPhoto;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A nested binding for the view found under fl_shimmer, not a View itself; its own fields come
   * from ShimmerBinding.bind.
   */
  @NonNull
  public final ShimmerBinding shimmer;

  @NonNull
  public final ButtonsMenuBinding buttons;

  /**
   * The field is named looking, but it wraps the view with id i_search_menu, not tv_looking.
   */
  @NonNull
  public final LinearTextPairBinding looking;

  @NonNull
  public final PhotosBinding photos;

  @NonNull
  public final LinearLayout llAboutMyself;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * aboutMyself holds tv_about_myself and userName holds tv_user_name; the field names drop the
   * tv_ prefix.
   */
  @NonNull
  public final TextView aboutMyself;

  @NonNull
  public final TextView userName;

  public FragmentEditUserBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bAddPhoto, @NonNull ConstraintLayout clContent, @NonNull ShimmerBinding shimmer, @NonNull ButtonsMenuBinding buttons, @NonNull LinearTextPairBinding looking, @NonNull PhotosBinding photos, @NonNull LinearLayout llAboutMyself, @NonNull LinearLayout llUserName, @NonNull MaterialToolbar toolbar, @NonNull TextView aboutMyself, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bAddPhoto = bAddPhoto;
    this.clContent = clContent;
    this.shimmer = shimmer;
    this.buttons = buttons;
    this.looking = looking;
    this.photos = photos;
    this.llAboutMyself = llAboutMyself;
    this.llUserName = llUserName;
    this.toolbar = toolbar;
    this.aboutMyself = aboutMyself;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first unresolved view, which the code after the block reports.
    missingId: {
      id = R.id.b_add_photo;
      MaterialButton bAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bAddPhoto == null) {
        break missingId;
      }
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }
      // For an included layout, the container view is found first and only then handed to
      // ShimmerBinding.bind. A missing container breaks out here, while a view missing inside the
      // include is reported by that nested bind instead.
      id = R.id.fl_shimmer;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
      // g_end and g_start are looked up only to require them; the Guideline references are not
      // stored in the binding.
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
      id = R.id.i_buttons_menu;
      View buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }
      ButtonsMenuBinding buttons = ButtonsMenuBinding.bind(buttonsView);
      id = R.id.i_search_menu;
      View lookingView = ViewBindings.findChildViewById(rootView, id);
      if (lookingView == null) {
        break missingId;
      }
      LinearTextPairBinding looking = LinearTextPairBinding.bind(lookingView);
      id = R.id.l_photos;
      View photosView = ViewBindings.findChildViewById(rootView, id);
      if (photosView == null) {
        break missingId;
      }
      PhotosBinding photos = PhotosBinding.bind(photosView);
      id = R.id.ll_about_myself;
      LinearLayout llAboutMyself = ViewBindings.findChildViewById(rootView, id);
      if (llAboutMyself == null) {
        break missingId;
      }
      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_about_myself;
      TextView aboutMyself = ViewBindings.findChildViewById(rootView, id);
      if (aboutMyself == null) {
        break missingId;
      }
      // tv_about_myself_helper, tv_account, tv_looking and tv_myself are checked for presence but
      // not kept, so removing any of them from the layout makes bind throw even though no field
      // exposes them.
      id = R.id.tv_about_myself_helper;
      TextView tvAboutMyselfHelperView = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMyselfHelperView == null) {
        break missingId;
      }
      id = R.id.tv_account;
      TextView tvAccountView = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountView == null) {
        break missingId;
      }
      id = R.id.tv_looking;
      TextView tvLookingView = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingView == null) {
        break missingId;
      }
      id = R.id.tv_myself;
      TextView tvMyselfView = ViewBindings.findChildViewById(rootView, id);
      if (tvMyselfView == null) {
        break missingId;
      }
      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }
      // The constructor arguments follow the lookup order minus the six presence-only views, and
      // the four include containers arrive as their nested bindings.
      return new FragmentEditUserBinding((ConstraintLayout) rootView, bAddPhoto, clContent, shimmer, buttons, looking, photos, llAboutMyself, llUserName, toolbar, aboutMyself, userName);
    }
    // For example, if every view through l_photos resolves but ll_about_myself is missing, the
    // message names the ll_about_myself resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
