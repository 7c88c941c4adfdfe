/*
 * View binding for a search results screen whose `RelativeLayout` root holds 19 required children:
 * toolbar and tabs, two search views, several panels, a card, a sponsored-ad component, a list, a
 * button, and empty, error and loading views. The static `bind` resolves the children one by one
 * and builds the binding only if all are present. Otherwise it throws with the resource name of
 * the first missing one. A set of getters returns those views under the names a calling screen
 * reads them by, with several panel getters mapped to differently named fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.resources2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.sollatra.basemodule.util.CustomTabLayout;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.cardview.CSCardView;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.util.custom.FastScrollRecyclerView;
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.JaldaDorViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SearchResultsScreenBinding implements ViewBinding {
  /**
   * Kept private and returned through `getRoot`. It is the same object as `rootView` passed to
   * `bind`.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Sponsored-content component found under `resultsJaldaDor`; `getJaldaDorViewComponentSponsored`
   * returns this same instance.
   */
  @NonNull
  public final JaldaDorViewComponent jaldaDor;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout headerPanel;

  @NonNull
  public final CSCardView cardView;

  @NonNull
  public final RelativeLayout searchPanel;

  @NonNull
  public final RelativeLayout bannerPanel;

  @NonNull
  public final RelativeLayout noticePanel;

  @NonNull
  public final APIErrorViewComponent errorView;

  /**
   * The primary search view, found under `resultsSearchView`. It has no getter below, so callers
   * use the field directly, as they do for the app bar, the card's search view twin
   * `secondarySearchView` and `errorView`.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  /**
   * A second `SearchView`, found under its own ID `resultsSecondarySearchView`. It is distinct
   * from `searchView` even though both have the same type.
   */
  @NonNull
  public final SearchView secondarySearchView;

  @NonNull
  public final RelativeLayout overlayPanel;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final CustomTabLayout tabs;

  private SearchResultsScreenBinding(@NonNull final RelativeLayout root,
      @NonNull final JaldaDorViewComponent jaldaDor, @NonNull final AppBarLayout appBar,
      @NonNull final TextView headerText, @NonNull final RelativeLayout headerPanel,
      @NonNull final CSCardView cardView, @NonNull final RelativeLayout searchPanel,
      @NonNull final RelativeLayout bannerPanel, @NonNull final RelativeLayout noticePanel,
      @NonNull final APIErrorViewComponent errorView, @NonNull final SearchView searchView,
      @NonNull final Toolbar toolbar, @NonNull final TextView subtitleText,
      @NonNull final SearchView secondarySearchView, @NonNull final RelativeLayout overlayPanel,
      @NonNull final DotLoadingIndicatorView loadingIndicator,
      @NonNull final FastScrollRecyclerView recyclerView, @NonNull final Button actionButton,
      @NonNull final EmptyView emptyView, @NonNull final CustomTabLayout tabs) {
    this.root = root;
    this.jaldaDor = jaldaDor;
    this.appBar = appBar;
    this.headerText = headerText;
    this.headerPanel = headerPanel;
    this.cardView = cardView;
    this.searchPanel = searchPanel;
    this.bannerPanel = bannerPanel;
    this.noticePanel = noticePanel;
    this.errorView = errorView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.secondarySearchView = secondarySearchView;
    this.overlayPanel = overlayPanel;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.emptyView = emptyView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /** The views under the names the buying module's select-stock screen reads them by. */
  @NonNull
  public TextView getClearAllButton() {
    // Returns `headerText`, the `TextView` found under `resultsHeaderText`, so code holding it
    // gets a text view rather than a button type.
    return headerText;
  }

  @NonNull
  public RelativeLayout getContainerSearchTextView() {
    // Returns `searchPanel`. The getters that follow are likewise fixed pairings, not lookups: the
    // card for location search, `bannerPanel` for the location button, `noticePanel` for the
    // filter container and `headerPanel` for the done container.
    return searchPanel;
  }

  @NonNull
  public CSCardView getContainerLocationSearchView() {
    return cardView;
  }

  @NonNull
  public RelativeLayout getLocationSearchButton() {
    return bannerPanel;
  }

  @NonNull
  public RelativeLayout getContainerFilterSearchView() {
    return noticePanel;
  }

  @NonNull
  public RelativeLayout getContainerSelectDone() {
    return headerPanel;
  }

  @NonNull
  public RelativeLayout getSelectStockMainContainer() {
    // Returns `overlayPanel`, the layout found under `resultsOverlayPanel`, not the root;
    // `getRoot` is the way to reach the outer layout.
    return overlayPanel;
  }

  @NonNull
  public TextView getNoResultTxt() {
    // Returns `subtitleText`, the view found under `resultsSubtitleText`; no other getter exposes
    // it.
    return subtitleText;
  }

  @NonNull
  public JaldaDorViewComponent getJaldaDorViewComponentSponsored() {
    return jaldaDor;
  }

  @NonNull
  public Toolbar getNewToolbarSelectStock() {
    // The remaining getters each return one field unchanged: toolbar, tabs, loading indicator,
    // fast-scroll list, action button and empty view.
    return toolbar;
  }

  @NonNull
  public CustomTabLayout getTitleSelectStockTabLayout() {
    return tabs;
  }

  @NonNull
  public DotLoadingIndicatorView getSelectStockProgressBar() {
    return loadingIndicator;
  }

  @NonNull
  public FastScrollRecyclerView getSelectStockRecyclerView() {
    return recyclerView;
  }

  @NonNull
  public Button getSelectStockResultButton() {
    return actionButton;
  }

  @NonNull
  public EmptyView getSelectStockSearchEmptyView() {
    return emptyView;
  }

  @NonNull
  public static SearchResultsScreenBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in a fixed order, from the sponsored component first to the tabs last. Each
    // writes its ID to `id` before searching, so the first null exits with that ID. For example,
    // if only the tabs are missing, all 18 earlier lookups succeed and the message names
    // `resultsTabs`.
    missingId: {
      id = ViewIds.resultsJaldaDor;
      JaldaDorViewComponent jaldaDor = ViewBindings.findChildViewById(rootView, id);
      if (jaldaDor == null) {
        break missingId;
      }

      // Uses the shared `appBar` ID, so the view matched is the first descendant carrying that ID.
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.resultsHeaderText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.resultsHeaderPanel;
      RelativeLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = ViewIds.resultsCardView;
      CSCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.resultsSearchPanel;
      RelativeLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = ViewIds.resultsBannerPanel;
      RelativeLayout bannerPanel = ViewBindings.findChildViewById(rootView, id);
      if (bannerPanel == null) {
        break missingId;
      }

      id = ViewIds.resultsNoticePanel;
      RelativeLayout noticePanel = ViewBindings.findChildViewById(rootView, id);
      if (noticePanel == null) {
        break missingId;
      }

      id = ViewIds.resultsErrorView;
      APIErrorViewComponent errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.resultsSearchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ViewIds.resultsToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.resultsSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.resultsSecondarySearchView;
      SearchView secondarySearchView = ViewBindings.findChildViewById(rootView, id);
      if (secondarySearchView == null) {
        break missingId;
      }

      id = ViewIds.resultsOverlayPanel;
      RelativeLayout overlayPanel = ViewBindings.findChildViewById(rootView, id);
      if (overlayPanel == null) {
        break missingId;
      }

      id = ViewIds.resultsLoadingIndicator;
      DotLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ViewIds.resultsRecyclerView;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.resultsActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.resultsEmptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.resultsTabs;
      CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed. The root cast throws `ClassCastException` if
      // the root is not a `RelativeLayout`, and the views are passed in the constructor's
      // parameter order.
      return new SearchResultsScreenBinding((RelativeLayout) rootView, jaldaDor, appBar,
          headerText, headerPanel, cardView, searchPanel, bannerPanel, noticePanel, errorView,
          searchView, toolbar, subtitleText, secondarySearchView, overlayPanel, loadingIndicator,
          recyclerView, actionButton, emptyView, tabs);
    }
    // Turns the failing numeric ID into its resource name for the message; an ID with no resource
    // would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
