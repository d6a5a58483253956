/*
 * Gives typed access to the twelve child views of the buttons_menu layout. inflate creates the
 * layout and passes it to bind, and bind can also wrap a view inflated elsewhere. bind looks up
 * each child by id and throws before building the object if any is absent. So an instance always
 * holds all twelve views and a LinearLayout root.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds buttons_menu.xml. */
public final class ButtonsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six ll* fields are LinearLayouts found by their snake_case ids, for example llBodyType by
   * R.id.ll_body_type.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llBodyType;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSexuality;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * The six tv* fields are TextViews, looked up only after all six LinearLayouts are found.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSexuality;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the views without checking them; only bind verifies that each one was found.
   */
  public ButtonsMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAge, @NonNull LinearLayout llBodyType, @NonNull LinearLayout llGender, @NonNull LinearLayout llLocation, @NonNull LinearLayout llSexuality, @NonNull LinearLayout llStatus, @NonNull TextView tvAge, @NonNull TextView tvBodyType, @NonNull TextView tvGender, @NonNull TextView tvLocation, @NonNull TextView tvSexuality, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llAge = llAge;
    this.llBodyType = llBodyType;
    this.llGender = llGender;
    this.llLocation = llLocation;
    this.llSexuality = llSexuality;
    this.llStatus = llStatus;
    this.tvAge = tvAge;
    this.tvBodyType = tvBodyType;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvSexuality = tvSexuality;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach false so it still supplies layout params; adding is done by
    // hand below.
    View root = inflater.inflate(R.layout.buttons_menu, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsMenuBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block past the return and lands on the throw, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.ll_age;
      // findChildViewById searches below rootView, not rootView itself, so a root that is not a
      // ViewGroup fails here first.
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }
      id = R.id.ll_body_type;
      LinearLayout llBodyType = ViewBindings.findChildViewById(rootView, id);
      if (llBodyType == null) {
        break missingId;
      }
      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }
      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }
      id = R.id.ll_sexuality;
      LinearLayout llSexuality = ViewBindings.findChildViewById(rootView, id);
      if (llSexuality == null) {
        break missingId;
      }
      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }
      id = R.id.tv_body_type;
      TextView tvBodyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyType == null) {
        break missingId;
      }
      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }
      id = R.id.tv_sexuality;
      TextView tvSexuality = ViewBindings.findChildViewById(rootView, id);
      if (tvSexuality == null) {
        break missingId;
      }
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ButtonsMenuBinding((LinearLayout) rootView, llAge, llBodyType, llGender, llLocation, llSexuality, llStatus, tvAge, tvBodyType, tvGender, tvLocation, tvSexuality, tvStatus);
    }
    // getResourceName gives the package:id/name form for the first absent child in lookup order.
    // With both ll_gender and tv_age absent, ll_gender is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
