/*
 * Declares the typed view handles for the create-ad form layout and the static entry points that
 * inflate it. The three-argument inflate fetches the default binding component and delegates to
 * the four-argument form. That form asks ViewDataBinding.inflateInternal to inflate
 * LayoutIds.sellerCreateAdForm and casts the result to this type. The constructor only stores the
 * views a subclass hands it, so the subclass decides which inflated view fills each field, and
 * each field is set once.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormControlSelectViewComponent;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.InputTextWithUnitViewComponent;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PrivacyPolicyConsentViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SellerCreateAdFormBinding extends ViewDataBinding {

    /**
     * Every view field is filled in the constructor from the subclass's arguments and is never
     * reassigned, so the fields can be read directly without findViewById.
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
    public final FormControlSelectViewComponent firstSelectControl;
    public final FormControlSelectViewComponent secondSelectControl;
    public final PrivacyPolicyConsentViewComponent privacyPolicyConsent;
    public final InputTextWithUnitViewComponent inputTextWithUnitOne;
    public final InputTextWithUnitViewComponent inputTextWithUnitTwo;
    public final InputTextWithUnitViewComponent inputTextWithUnitThree;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The argument order must match the
     * order in which the subclass casts its binding array. Several parameters share a type (two
     * select controls, three unit inputs, two linear layouts), so a swap would still compile but
     * would attach the wrong view to a field.
     */
    protected SellerCreateAdFormBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        , FormControlSelectViewComponent firstSelectControl
        , FormControlSelectViewComponent secondSelectControl
        , PrivacyPolicyConsentViewComponent privacyPolicyConsent
        , InputTextWithUnitViewComponent inputTextWithUnitOne
        , InputTextWithUnitViewComponent inputTextWithUnitTwo
        , InputTextWithUnitViewComponent inputTextWithUnitThree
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
        this.firstSelectControl = firstSelectControl;
        this.secondSelectControl = secondSelectControl;
        this.privacyPolicyConsent = privacyPolicyConsent;
        this.inputTextWithUnitOne = inputTextWithUnitOne;
        this.inputTextWithUnitTwo = inputTextWithUnitTwo;
        this.inputTextWithUnitThree = inputTextWithUnitThree;
    }

    /**
     * Supplies DataBindingUtil's default component, so a caller without a component of its own can
     * inflate through this overload.
     */
    public static SellerCreateAdFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellerCreateAdFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SellerCreateAdFormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.sellerCreateAdForm, root, attachToRoot, component);
    }

}
