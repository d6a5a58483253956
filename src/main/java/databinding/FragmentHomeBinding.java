/*
 * Gives typed access to the four text views of the R.layout.fragment_home layout, whose root is a
 * NestedScrollView. inflate builds the tree and passes its root to bind, which looks up each view
 * by id in a fixed order and throws on the first one that is absent. All four views it finds
 * become public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovio.chat.to.flirt.R;

/** Binds fragment_home.xml. */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Cast to NestedScrollView in bind, so a layout with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvGeneralInfo;

  @NonNull
  public final TextView tvSdkData;

  @NonNull
  public final TextView tvTrackerConfig;

  @NonNull
  public final TextView tvTrackerData;

  public FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvGeneralInfo, @NonNull TextView tvSdkData, @NonNull TextView tvTrackerConfig, @NonNull TextView tvTrackerData) {
    this.rootView = rootView;
    this.tvGeneralInfo = tvGeneralInfo;
    this.tvSdkData = tvSdkData;
    this.tvTrackerConfig = tvTrackerConfig;
    this.tvTrackerData = tvTrackerData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, and attaching is done by hand. A
   * true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still holding the last id tried. The error therefore names
    // the first absent view in this order: tv_general_info, tv_sdk_data, tv_tracker_config,
    // tv_tracker_data.
    missingId: {
      id = R.id.tv_general_info;
      TextView tvGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralInfo == null) {
        break missingId;
      }
      id = R.id.tv_sdk_data;
      TextView tvSdkData = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkData == null) {
        break missingId;
      }
      id = R.id.tv_tracker_config;
      TextView tvTrackerConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackerConfig == null) {
        break missingId;
      }
      id = R.id.tv_tracker_data;
      TextView tvTrackerData = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackerData == null) {
        break missingId;
      }
      return new FragmentHomeBinding((NestedScrollView) rootView, tvGeneralInfo, tvSdkData, tvTrackerConfig, tvTrackerData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
