/*
 * Wraps the inflated Merlin results layout in a typed holder. inflate builds the view tree and
 * hands its root to bind. bind looks up the four required child views by id, then either returns a
 * binding holding them with the root or throws an exception naming a missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the Merlin results layout (fragment_merlin_buy_result): the compose view of the
 * list and, over its bottom, the brand ad container with its close button and the ad holder.
 */
public final class FragmentMerlinBuyResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout brandAdsContainer;

  @NonNull
  public final ImageView brandAdsClose;

  @NonNull
  public final FrameLayout brandAdsHolder;

  private FragmentMerlinBuyResultBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull LinearLayout brandAdsContainer,
      @NonNull ImageView brandAdsClose, @NonNull FrameLayout brandAdsHolder) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.brandAdsContainer = brandAdsContainer;
    this.brandAdsClose = brandAdsClose;
    this.brandAdsHolder = brandAdsHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerlinBuyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are generated. Attaching is done by hand just
    // below, so inflate still returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_merlin_buy_result, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerlinBuyResultBinding bind(@NonNull View rootView) {
    int id = R.id.composeView;
    ComposeView composeView = rootView.findViewById(id);
    LinearLayout brandAdsContainer = rootView.findViewById(R.id.brandAdsContainer);
    ImageView brandAdsClose = rootView.findViewById(R.id.brandAdsClose);
    FrameLayout brandAdsHolder = rootView.findViewById(R.id.brandAdsHolder);
    // All four views must be found. A root that is not a FrameLayout fails at the cast with a
    // ClassCastException rather than with the message below.
    if (composeView != null && brandAdsContainer != null && brandAdsClose != null
        && brandAdsHolder != null) {
      return new FragmentMerlinBuyResultBinding((FrameLayout) rootView, composeView,
          brandAdsContainer, brandAdsClose, brandAdsHolder);
    }
    // Picks the id to report. composeView is reported when it is absent; otherwise the first
    // missing of container, close and holder, in that order. For example, with the container
    // present and the close button absent, brandAdsClose is named.
    if (composeView != null) {
      id = brandAdsContainer == null ? R.id.brandAdsContainer
          : brandAdsClose == null ? R.id.brandAdsClose : R.id.brandAdsHolder;
    }
    throw new NullPointerException("Missing required view in fragment_merlin_buy_result: "
        + rootView.getResources().getResourceName(id));
  }
}
