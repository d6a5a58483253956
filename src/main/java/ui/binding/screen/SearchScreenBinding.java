/*
 * Binds the fragment_help layout under a LinearLayout root: two MaterialButtons, an EditText, two
 * RecyclerViews and a MaterialToolbar. inflate creates the layout and bind resolves the six
 * children by id in a fixed order, throwing NullPointerException with the first absent resource
 * name. Field names differ from the layout ids, so the mapping between them is set only in bind.
 */
package ui.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valrovio.chat.to.flirt.R;

/** Binds fragment_help.xml. */
public final class SearchScreenBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final MaterialToolbar toolbar;

  public SearchScreenBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton, @NonNull EditText searchInput, @NonNull RecyclerView resultsList, @NonNull RecyclerView suggestionsList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.suggestionsList = suggestionsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is added below just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so a break reports the right view; if only rv_questions
    // is absent, the first four lookups pass, id is R.id.rv_questions and the message names it.
    missingId: {
      // firstButton comes from b_attach_image and secondButton from b_send.
      id = R.id.b_attach_image;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.b_send;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      // searchInput comes from et_description, resultsList from rv_images and suggestionsList from
      // rv_questions.
      id = R.id.et_description;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.rv_images;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }
      id = R.id.rv_questions;
      RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root is cast, so a layout root other than LinearLayout throws ClassCastException here.
      return new SearchScreenBinding((LinearLayout) rootView, firstButton, secondButton, searchInput, resultsList, suggestionsList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
