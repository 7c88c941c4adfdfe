/*
 * Binds the HMC activity's single view. inflate builds the layout, and bind looks up the nav host,
 * throwing with its resource name when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the HMC activity layout (hmc_activity): the nav host the HMC pages are shown in.
 */
public final class HmcActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView hmcNavHost;

  private HmcActivityBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView hmcNavHost) {
    this.rootView = rootView;
    this.hmcNavHost = hmcNavHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no layout parameters
    // generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hmc_activity, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmcActivityBinding bind(@NonNull View rootView) {
    FragmentContainerView hmcNavHost = rootView.findViewById(R.id.hmc_nav_host);
    // The nav host is the only required view. Its absence is reported here rather than leaving a
    // null field.
    if (hmcNavHost == null) {
      throw new NullPointerException("Missing required view in hmc_activity: "
          + rootView.getResources().getResourceName(R.id.hmc_nav_host));
    }
    // The cast fails with a ClassCastException if the given root is not a FrameLayout.
    return new HmcActivityBinding((FrameLayout) rootView, hmcNavHost);
  }
}
