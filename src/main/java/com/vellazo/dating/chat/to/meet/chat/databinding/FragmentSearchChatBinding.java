/*
 * Binds the chat search layout, fragment_search_chat, to typed fields. These are the search input,
 * its clear button, the cancel text, the result group and list, the chat count, and the empty and
 * intro texts. inflate always creates the layout unattached and passes its root to bind. bind
 * checks the ids in a fixed order and either returns the holder or throws, naming the first id
 * that is missing.
 */
package com.vellazo.dating.chat.to.meet.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds fragment_search_chat.xml. */
public final class FragmentSearchChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group: its visibility applies to all the views it references at once.
   */
  @NonNull
  public final Group gResult;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvIntro;

  /**
   * Assigns the references without checking them. The checks happen only in bind.
   */
  public FragmentSearchChatBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch, @NonNull Group gResult, @NonNull ImageButton ibClear, @NonNull RecyclerView rvSearch, @NonNull TextView tvCancel, @NonNull TextView tvChatCount, @NonNull TextView tvEmpty, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.gResult = gResult;
    this.ibClear = ibClear;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
    this.tvChatCount = tvChatCount;
    this.tvEmpty = tvEmpty;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root, which bind
    // expects. Attaching happens afterwards if it was requested.
    View root = inflater.inflate(R.layout.fragment_search_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchChatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup below breaks out of this label, with id holding the id that failed.
    missingId: {
      // The search field is checked first, so if several views are missing, et_search is the one
      // reported.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.g_result;
      Group gResult = ViewBindings.findChildViewById(rootView, id);
      if (gResult == null) {
        break missingId;
      }
      id = R.id.ib_clear;
      ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
      if (ibClear == null) {
        break missingId;
      }
      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_chat_count;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }
      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }
      // The cast to ConstraintLayout happens after all lookups. A root of another type fails here
      // with ClassCastException.
      return new FragmentSearchChatBinding((ConstraintLayout) rootView, etSearch, gResult, ibClear, rvSearch, tvCancel, tvChatCount, tvEmpty, tvIntro);
    }
    // The message gives the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
