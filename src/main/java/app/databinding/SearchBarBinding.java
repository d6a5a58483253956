package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the search bar's input, result list and labels.
 */
public final class SearchBarBinding implements ViewBinding {

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView resultList;

  /**
   * Four TextView parameters run title, subtitle, hint, counter, and mixing them up still
   * compiles. divider is a plain View, so any view type fits there too. The order otherwise
   * differs from the field declarations.
   */
  public SearchBarBinding(
      @NonNull AppCompatEditText searchInput,
      @NonNull Group group,
      @NonNull ImageButton clearButton,
      @NonNull RecyclerView resultList,
      @NonNull TextView titleView,
      @NonNull TextView subtitleView,
      @NonNull TextView hintView,
      @NonNull TextView counterView,
      @NonNull View divider
  ) {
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
}
