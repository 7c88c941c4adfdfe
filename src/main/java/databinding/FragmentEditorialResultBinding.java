/*
 * Holds the eleven views of fragment_editorial_result and ties the list's bottom margin to an
 * ObservableInt. setRecyclerBottomMargin swaps the observed value, moves the single callback from
 * the old value to the new one and applies the margin. After that, each change to the value
 * reapplies the margin through the callback, and executePendingBindings applies it on demand. bind
 * must have found the views by id before any of this runs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.truskinfooter.TruskinFooterAdsViewComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of the editorial results layout (fragment_editorial_result): toolbar, the refreshable
 * list, the sticky footer ad and the empty, error and loading states. The list's bottom margin
 * follows the recyclerBottomMargin variable.
 */
public final class FragmentEditorialResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView carListingRecycler;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final LinearLayout linearTruskinFooterLayout;

  @NonNull
  public final TruskinFooterAdsViewComponent truskinFooterAdsView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  /**
   * The only ObservableInt that marginCallback is registered on; null means no value is observed
   * and the margin is 0.
   */
  @Nullable
  private ObservableInt recyclerBottomMargin;

  /** Reapplies the margin whenever the bound ObservableInt changes. */
  private final Observable.OnPropertyChangedCallback marginCallback =
      new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
          // sender and propertyId are ignored because only one value is observed; any change
          // re-reads recyclerBottomMargin.
          applyRecyclerBottomMargin();
        }
      };

  private FragmentEditorialResultBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull CoordinatorLayout contentLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView carListingRecycler,
      @NonNull FloatingActionButton floatingButton, @NonNull LinearLayout linearTruskinFooterLayout,
      @NonNull TruskinFooterAdsViewComponent truskinFooterAdsView, @NonNull EmptyView emptyView,
      @NonNull APIErrorViewComponent errorView, @NonNull DotLoadingIndicatorView loadingIndicator) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.contentLayout = contentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.carListingRecycler = carListingRecycler;
    this.floatingButton = floatingButton;
    this.linearTruskinFooterLayout = linearTruskinFooterLayout;
    this.truskinFooterAdsView = truskinFooterAdsView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Binds the list's bottom margin, in pixels, to [margin]; null sets 0. */
  public void setRecyclerBottomMargin(@Nullable ObservableInt margin) {
    // The callback is removed from the old value first. Otherwise changes to a value no longer
    // bound would still move the list's margin, and that value would keep a reference to this
    // binding through the callback.
    if (recyclerBottomMargin != null) {
      recyclerBottomMargin.removeOnPropertyChangedCallback(marginCallback);
    }
    recyclerBottomMargin = margin;
    if (margin != null) {
      margin.addOnPropertyChangedCallback(marginCallback);
    }
    // Applied at once, so the new value shows without waiting for a change; for example, an
    // ObservableInt holding 48 sets bottomMargin to 48 px right away.
    applyRecyclerBottomMargin();
  }

  /** Applies the current bottom margin to the list at once. */
  public void executePendingBindings() {
    applyRecyclerBottomMargin();
  }

  private void applyRecyclerBottomMargin() {
    ViewGroup.LayoutParams params = carListingRecycler.getLayoutParams();
    // If the params are null or not MarginLayoutParams, the instanceof test fails and the margin
    // is left untouched.
    if (params instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) params).bottomMargin =
          recyclerBottomMargin == null ? 0 : recyclerBottomMargin.get();
      // Setting the params again requests a new layout; changing the field alone does not.
      carListingRecycler.setLayoutParams(params);
    }
  }

  @NonNull
  public static FragmentEditorialResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_editorial_result, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditorialResultBinding bind(@NonNull View rootView) {
    // The index order must match the casts below; for example, 4 is the RecyclerView and 10 the
    // loading indicator.
    int[] ids = {R.id.toolbar, R.id.toolbarTitle, R.id.contentLayout, R.id.swipeRefreshLayout,
        R.id.carListingRecycler, R.id.floatingButton, R.id.linearTruskinFooterLayout,
        R.id.truskinFooterAdsView, R.id.emptyView, R.id.errorView, R.id.loadingIndicator};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        // The first id that is not found ends the lookup, and its resource name goes into the
        // message.
        throw new NullPointerException("Missing required view in fragment_editorial_result: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentEditorialResultBinding((FrameLayout) rootView, (Toolbar) views[0],
        (TextView) views[1], (CoordinatorLayout) views[2], (SwipeRefreshLayout) views[3],
        (RecyclerView) views[4], (FloatingActionButton) views[5], (LinearLayout) views[6],
        (TruskinFooterAdsViewComponent) views[7], (EmptyView) views[8],
        (APIErrorViewComponent) views[9], (DotLoadingIndicatorView) views[10]);
  }
}
