/*
 * Holds typed references to the fifteen views of the seller ad payment page plus a bindable
 * SellerCreateAdPaymentPageViewData. The views include a toolbar and app bar, a scrolling area
 * with a list, footer and bottom controls, empty, error and loading views, and three text labels.
 * The class is abstract: SellerCreateAdPaymentPageBindingImpl passes the located views to the
 * protected constructor. It also supplies setPageData, which writes pageData and schedules the
 * rebind that fills the title and subtitle.
 */
package minolio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SellerCreateAdPaymentPageBinding extends ViewDataBinding {
    @NonNull
    public final BottomControllerViewComponent bottomController;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final APIErrorViewComponent errorView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final DotLoadingIndicatorView loadingIndicator;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Changed through setPageData, which notifies BR.pageData and schedules a rebind.
     */
    @Bindable
    protected SellerCreateAdPaymentPageViewData pageData;

    /**
     * Arguments arrive in the order bottomController, rootLayout, recyclerView and so on down to
     * titleText, not in field order. headerText, subtitleText and titleText are all TextView, so a
     * reordered call in a subclass would still compile and swap their roles.
     */
    protected SellerCreateAdPaymentPageBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, BottomControllerViewComponent bottomController, ConstraintLayout rootLayout, RecyclerView recyclerView,
                                               EmptyView emptyView, APIErrorViewComponent errorView, AppBarLayout appBar, FrameLayout contentFrame,
                                               LinearLayout bottomBar, LinearLayout footer, Toolbar toolbar, NestedScrollView scrollView, DotLoadingIndicatorView loadingIndicator, TextView headerText, TextView subtitleText, TextView titleText) {
        // SellerCreateAdPaymentPageBindingImpl passes 0 here, matching the fact that it registers
        // no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomController = bottomController;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.bottomBar = bottomBar;
        this.footer = footer;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.loadingIndicator = loadingIndicator;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
