/*
 * Wraps the web screen layout, whose root is a RelativeLayout, and holds direct references to its
 * app bar include, WebView, empty, error, loading and swipe-refresh views. inflate builds the view
 * tree without attaching it, adds it to the parent if asked, then hands it to bind. bind looks up
 * each child by id and either returns a complete binding or throws, naming the first missing id.
 * The getters return the same view objects under other names, and every field is final and set
 * once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.error.ErrorView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentWebViewBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so the layout's root must
   * be that type.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppBarToolbarBinding includedLayout;

  /**
   * Holds the WebView found under ViewIds.webView; getWebView returns this same object.
   */
  @NonNull
  public final WebView progressBar;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentWebViewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppBarToolbarBinding includedLayout, @NonNull WebView progressBar,
      @NonNull EmptyView emptyView, @NonNull ErrorView errorView,
      @NonNull DotLoadingIndicatorView loadingIndicator,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.includedLayout = includedLayout;
    this.progressBar = progressBar;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingIndicator = loadingIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /** The views under the names the web screens of the buying module read them by. */
  @NonNull
  public WebView getWebView() {
    return progressBar;
  }

  @NonNull
  public DotLoadingIndicatorView getWebViewProgress() {
    return loadingIndicator;
  }

  @NonNull
  public EmptyView getWebViewEmptyView() {
    return emptyView;
  }

  @NonNull
  public ErrorView getWebViewErrorView() {
    return errorView;
  }

  @NonNull
  public SwipeRefreshLayout getWebViewSwipeRefreshLayout() {
    return swipeRefreshLayout;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the returned view is the layout root itself, which bind
    // expects; attaching happens separately below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(LargeResourceIds.fragmentWebView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {

    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the view that was not found. The checks run in field order, app bar first, and
    // stop at the first absent view.
    missingId: {
      id = ViewIds.appBar;
      View ab = ViewBindings.findChildViewById(rootView, id);
      if (ab == null) {
        break missingId;
      }
      // The app bar is an included layout, so its own binding is built from the found view instead
      // of keeping the raw view.
      AppBarToolbarBinding includedLayout0 = AppBarToolbarBinding.bind(ab);

      id = ViewIds.webView;
      WebView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.webEmptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.webErrorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.webLoadingIndicator;
      DotLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ViewIds.webSwipeRefresh;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((RelativeLayout) rootView, includedLayout0, progressBar,
          emptyView, errorView, loadingIndicator, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
