/*
 * Gives typed access to the views of the photo album layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand the result to bind. A
 * caller holding an already inflated view can call bind directly. bind looks up five required ids
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 * Every reference is final and set once by the constructor.
 */
package com.vellazo.dating.chat.to.meet.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_photo_album.xml. */
public final class FragmentPhotoAlbumBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast there to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChatIcon;

  @NonNull
  public final LinearLayout llChatNow;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final ViewPager2 vpAlbum;

  public FragmentPhotoAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChatIcon, @NonNull LinearLayout llChatNow, @NonNull MaterialToolbar toolbar, @NonNull TextView tvImageCount, @NonNull ViewPager2 vpAlbum) {
    this.rootView = rootView;
    this.ivChatIcon = ivChatIcon;
    this.llChatNow = llChatNow;
    this.toolbar = toolbar;
    this.tvImageCount = tvImageCount;
    this.vpAlbum = vpAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than the
    // parent, and bind gets the view it expects. A non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_photo_album, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves the missing
    // view's id for the message below.
    missingId: {
      id = R.id.iv_chat_icon;
      // The generic lookup is cast to ImageView on assignment, so a view with this id but another
      // class throws ClassCastException instead of yielding null.
      ImageView ivChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon == null) {
        break missingId;
      }
      id = R.id.ll_chat_now;
      LinearLayout llChatNow = ViewBindings.findChildViewById(rootView, id);
      if (llChatNow == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }
      id = R.id.vp_album;
      ViewPager2 vpAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vpAlbum == null) {
        break missingId;
      }
      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentPhotoAlbumBinding((ConstraintLayout) rootView, ivChatIcon, llChatNow, toolbar, tvImageCount, vpAlbum);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
