/*
 * Declares typed references to the fifteen views of the seller ad payment section layout and a
 * bindable SellerCreateAdPaymentSectionViewData, and inflates that layout. Both static inflate
 * overloads end in inflateInternal with LayoutIds.sellerCreateAdPaymentSection. inflateInternal
 * chooses the concrete subclass and runs the protected constructor with the located views. Data
 * enters only through the abstract setSectionData, whose effect on the views is left to the
 * subclass.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SellerCreateAdPaymentSectionBinding extends ViewDataBinding {
    @NonNull
    public final BottomControllerViewComponent bottomController;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final APIErrorViewComponent errorView;

    @NonNull
    public final FrameLayout frameLayout;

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
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView zeroSumText;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout actionBar;

    /**
     * Stays null until setSectionData is called; nothing in this class assigns it.
     */
    @Bindable
    protected SellerCreateAdPaymentSectionViewData sectionData;

    /**
     * Constructor order differs from field order. titleText, subtitleText, valueText and
     * zeroSumText are all TextView and arrive last in that order, so a reordered call would still
     * compile and put each string in the wrong label.
     */
    protected SellerCreateAdPaymentSectionBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, BottomControllerViewComponent bottomController, ConstraintLayout rootLayout, EmptyView emptyView,
                                                  APIErrorViewComponent errorView, AppBarLayout appBar, FrameLayout frameLayout,
                                                  LinearLayout actionBar, LinearLayout footer, Toolbar toolbar, NestedScrollView scrollView, DotLoadingIndicatorView loadingIndicator, TextView titleText, TextView subtitleText,
                                                  TextView valueText, TextView zeroSumText) {
        // The local field count is forwarded unchanged to ViewDataBinding, which sizes its
        // observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomController = bottomController;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.appBar = appBar;
        this.frameLayout = frameLayout;
        this.actionBar = actionBar;
        this.footer = footer;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.zeroSumText = zeroSumText;
    }

    /**
     * The parameter is nullable, so clearing the section data is a permitted call.
     */
    public abstract void setSectionData(@Nullable SellerCreateAdPaymentSectionViewData sectionData);

    @NonNull
    public static SellerCreateAdPaymentSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this call matches the deprecated overload given
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SellerCreateAdPaymentSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root; with
        // false, root only provides layout parameters.
        return ViewDataBinding.<SellerCreateAdPaymentSectionBinding>inflateInternal(inflater, LayoutIds.sellerCreateAdPaymentSection, root, attachToRoot, component);
    }
}
