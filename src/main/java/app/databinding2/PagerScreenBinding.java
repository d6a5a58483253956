/*
 * Wraps a pager_screen view tree whose root is a LinearLayout, exposing an image, a toolbar, a
 * title and a ViewPager2 as final fields. Both inflate overloads funnel into bind. bind looks up
 * image, toolbar, title and pager in that order, and throws for the first one absent. The
 * constructor only stores what it is given; the existence checks live in bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.valrovio.chat.to.flirt.R;

/** Binds pager_screen.xml. */
public final class PagerScreenBinding implements ViewBinding {
  @NonNull
  public final ImageView image;

  /**
   * The view passed to bind itself, returned unchanged by getRoot; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 pager;

  public PagerScreenBinding(@NonNull ImageView image, @NonNull LinearLayout container, @NonNull MaterialToolbar toolbar, @NonNull TextView title, @NonNull ViewPager2 pager) {
    this.image = image;
    this.container = container;
    this.toolbar = toolbar;
    this.title = title;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return container;
  }

  @NonNull
  public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are built without a
    // parent's rules.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is off during inflation and done afterwards by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pager_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out leaves id on the missing view;
    // with toolbar and pager both absent, toolbar is the one reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // The cast needs the view given to bind to be a LinearLayout, otherwise ClassCastException
      // is thrown after all four lookups succeed.
      return new PagerScreenBinding(image, (LinearLayout) rootView, toolbar, title, pager);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
