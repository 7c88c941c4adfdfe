/*
 * Abstract data-binding base for the listing screen layout: it holds typed references to the app
 * bar, toolbar, content, list, empty, error, loading and footer views, plus one bindable
 * ObservableInt. A concrete subclass supplies setSelectedIndex; callers get an instance through
 * inflate, and the getters expose the same views under alternative names. Three further views are
 * looked up by id in the constructor rather than passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.LargeResourceIds;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;
import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.truskinfooter.TruskinFooterAdsViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ScreenLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final ImageButton backButton;

    public final Toolbar toolbar;

    public final ConstraintLayout contentLayout;

    public final RelativeLayout headerLayout;

    public final TextView titleText;

    public final SwipeRefreshLayout refreshLayout;

    public final View divider;

    public final TextView subtitleText;

    @Bindable
    protected ObservableInt selectedIndex;

    public final CarsEmptyView emptyView;

    public final APIErrorViewComponent errorView;

    public final DotLoadingIndicatorView loadingIndicator;

    public final StatefulRecyclerView recyclerView;

    public final TruskinFooterAdsViewComponent footerAds;

    protected ScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ImageButton backButton, Toolbar toolbar,
            ConstraintLayout contentLayout, CarsEmptyView emptyView, APIErrorViewComponent errorView,
            DotLoadingIndicatorView loadingIndicator, StatefulRecyclerView recyclerView,
            RelativeLayout headerLayout, SwipeRefreshLayout refreshLayout, TextView titleText,
            TruskinFooterAdsViewComponent footerAds, View divider, TextView subtitleText) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.footerAds = footerAds;
        this.divider = divider;
        this.subtitleText = subtitleText;
        // The listing screen's own views, looked up by id in the inflated layout.
        this.linearTruskinFooterLayout = _root.findViewById(app.resources2.R.id.linearTruskinFooterLayout);
        this.actionImageView = _root.findViewById(app.resources2.R.id.actionImageView);
        this.carListingHeaderText = _root.findViewById(app.resources2.R.id.carListingHeaderText);
    }

    public final android.widget.LinearLayout linearTruskinFooterLayout;

    public final android.widget.ImageView actionImageView;

    public final TextView carListingHeaderText;

    /** The bottom offset the footer layout pads by (the binding's selectedIndex); null until the screen sets it. */
    public ObservableInt getLayoutOffsetHeightDimens() {
        return selectedIndex;
    }

    public void setLayoutOffsetHeightDimens(ObservableInt layoutOffsetHeightDimens) {
        // Routes through the abstract setter so the subclass's own handling runs; assigning
        // selectedIndex directly would bypass it.
        setSelectedIndex(layoutOffsetHeightDimens);
    }

    @NonNull
    public View getToolbarDivider() {
        // Alias of divider under a toolbar-specific name.
        return divider;
    }

    /**
     * Abstract: the concrete binding decides how storing the value updates the views.
     */
    public abstract void setSelectedIndex(ObservableInt selectedIndex);

    public ObservableInt getSelectedIndex() {
        return selectedIndex;
    }

    /** The views under the names the buying module's listing screen reads them by. */
    @NonNull
    public StatefulRecyclerView getCarListingRecycler() {
        return recyclerView;
    }

    @NonNull
    public DotLoadingIndicatorView getCarListingProgressBar() {
        return loadingIndicator;
    }

    @NonNull
    public SwipeRefreshLayout getCarListingSwipeRefreshLayout() {
        return refreshLayout;
    }

    @NonNull
    public APIErrorViewComponent getCarListingErrorView() {
        return errorView;
    }

    @NonNull
    public CarsEmptyView getCarListingEmptyView() {
        return emptyView;
    }

    @NonNull
    public ConstraintLayout getCarListingContainer() {
        return contentLayout;
    }

    @NonNull
    public Toolbar getToolbarStock() {
        return toolbar;
    }

    @NonNull
    public TextView getToolbarName() {
        return titleText;
    }

    @NonNull
    public AppBarLayout getAppBarLayout() {
        return appBar;
    }

    @NonNull
    public TruskinFooterAdsViewComponent getTruskinFooterAds() {
        return footerAds;
    }

    public static ScreenLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null if none was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenLayoutBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates screenLayout and returns its binding; the cast throws
        // ClassCastException if that layout's binding is not a ScreenLayoutBinding. With
        // attachToRoot true the view is added to root.
        return (ScreenLayoutBinding) ViewDataBinding.inflateInternal(inflater, LargeResourceIds.screenLayout, root, attachToRoot, component);
    }
}
