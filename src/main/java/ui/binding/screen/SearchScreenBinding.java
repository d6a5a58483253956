package ui.binding.screen;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for a search screen with a toolbar, an input and two lists.
 */
public final class SearchScreenBinding implements ViewBinding {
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

  /**
   * Both buttons share a type, and so do both RecyclerViews. Swapped arguments compile, so keep
   * results before suggestions.
   */
  public SearchScreenBinding(@NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull EditText searchInput,
      @NonNull RecyclerView resultsList, @NonNull RecyclerView suggestionsList,
      @NonNull MaterialToolbar toolbar) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.suggestionsList = suggestionsList;
    this.toolbar = toolbar;
  }
}
