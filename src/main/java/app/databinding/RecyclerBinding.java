/*
 * Wraps a layout whose root is itself a RecyclerView, so bind performs no child lookups: it only
 * checks for null and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds recycler.xml. */
public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding(@NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return recyclerView;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, supplies layout params for the RecyclerView; adding it to the parent
    // happens through addView.
    View root = inflater.inflate(R.layout.recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a RecyclerView throws ClassCastException here.
    return new RecyclerBinding((RecyclerView) rootView);
  }
}
