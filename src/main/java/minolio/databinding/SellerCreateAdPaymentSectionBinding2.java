/*
 * Declares the view handles and the bindable payment-section data for the payment consent layout,
 * plus static inflate entry points. The three-argument inflate takes DataBindingUtil's default
 * component and delegates to the four-argument one. That one inflates
 * LayoutIds.sellerCreateAdPaymentConsent through ViewDataBinding.inflateInternal and casts the
 * result. A concrete subclass passes in the views and implements setPaymentSection against the
 * @Bindable mPaymentSection field.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PrivacyPolicyConsentViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SellerCreateAdPaymentSectionBinding2 extends ViewDataBinding {

    /**
     * Views are set once in the constructor. Several share a type (two linear layouts, five text
     * labels), so which view lands in which field depends entirely on the argument order a
     * subclass uses.
     */
    public final BottomControllerViewComponent bottomController;
    public final ConstraintLayout rootLayout;
    public final EmptyView emptyView;
    public final APIErrorViewComponent errorView;
    public final AppBarLayout appBar;
    public final FrameLayout frameLayout;
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;
    public final DotLoadingIndicatorView loadingIndicator;
    public final PrivacyPolicyConsentViewComponent privacyPolicyConsent;
    public final TextView labelTextOne;
    public final TextView labelTextTwo;
    public final TextView labelTextThree;
    public final TextView labelTextFour;
    public final TextView labelTextFive;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sets how many observable local
     * fields the binding can track.
     */
    protected SellerCreateAdPaymentSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , BottomControllerViewComponent bottomController
        , ConstraintLayout rootLayout
        , EmptyView emptyView
        , APIErrorViewComponent errorView
        , AppBarLayout appBar
        , FrameLayout frameLayout
        , LinearLayout firstLinearLayout
        , LinearLayout secondLinearLayout
        , Toolbar toolbar
        , NestedScrollView scrollView
        , DotLoadingIndicatorView loadingIndicator
        , PrivacyPolicyConsentViewComponent privacyPolicyConsent
        , TextView labelTextOne
        , TextView labelTextTwo
        , TextView labelTextThree
        , TextView labelTextFour
        , TextView labelTextFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomController = bottomController;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.appBar = appBar;
        this.frameLayout = frameLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.loadingIndicator = loadingIndicator;
        this.privacyPolicyConsent = privacyPolicyConsent;
        this.labelTextOne = labelTextOne;
        this.labelTextTwo = labelTextTwo;
        this.labelTextThree = labelTextThree;
        this.labelTextFour = labelTextFour;
        this.labelTextFive = labelTextFive;
    }

    /**
     * Convenience overload that supplies DataBindingUtil's default component.
     */
    public static SellerCreateAdPaymentSectionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellerCreateAdPaymentSectionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SellerCreateAdPaymentSectionBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.sellerCreateAdPaymentConsent, root, attachToRoot, component);
    }

    /**
     * Abstract, so each implementation decides how a new payment section marks its bindings dirty
     * and schedules a rebind.
     */
    public abstract void setPaymentSection(SellerCreateAdPaymentSectionViewData paymentSection);

    @Bindable
    protected SellerCreateAdPaymentSectionViewData mPaymentSection;

}
