/*
 * Binds the search_bar layout: a ConstraintLayout root holding a text input, a Group, a clear
 * ImageButton, a result RecyclerView, four TextViews and a divider View. The inflate overloads
 * create the tree and hand the root to bind. bind fetches the nine children by ID in a fixed order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds search_bar.xml. */
public final class SearchBarBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final View divider;

  public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText searchInput, @NonNull Group group, @NonNull ImageButton clearButton, @NonNull RecyclerView resultList, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView hintView, @NonNull TextView counterView, @NonNull View divider) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.group = group;
    this.clearButton = clearButton;
    this.resultList = resultList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.counterView = counterView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; the root is added to it by addView when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID; any null result breaks out of the block, skipping the
    // later lookups and the constructor.
    missingId: {
      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.clear_button;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }
      // Four TextViews follow in the order title_view, subtitle_view, hint_view, counter_view.
      // Because they share a type, only these IDs decide which field each one goes to.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }
      id = R.id.counter_view;
      TextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Arguments match the constructor order; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new SearchBarBinding((ConstraintLayout) rootView, searchInput, group, clearButton, resultList, titleView, subtitleView, hintView, counterView, divider);
    }
    // For example, if only divider is missing, all eight earlier lookups succeed and divider is
    // the ID named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
