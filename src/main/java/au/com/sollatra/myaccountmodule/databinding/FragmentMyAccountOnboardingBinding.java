package au.com.sollatra.myaccountmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract base for the My Account onboarding layout (fragment_my_account_onboarding). A subclass
 * passes the layout's views in this constructor's order and implements the setters.
 */
public abstract class FragmentMyAccountOnboardingBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final DotLoadingIndicatorView onBoardingProgress;
    public final ImageView imageView;
    public final LinearLayout buttonsContainer;
    public final APIErrorViewComponent errorView;

    @Bindable
    protected OnBoardingViewData viewData;
    @Bindable
    protected ObservableBoolean expanded;
    @Bindable
    protected ObservableBoolean loading;
    @Bindable
    protected ObservableFloat alpha;

    protected FragmentMyAccountOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Toolbar toolbar
        , DotLoadingIndicatorView onBoardingProgress
        , ImageView imageView
        , LinearLayout buttonsContainer
        , APIErrorViewComponent errorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.onBoardingProgress = onBoardingProgress;
        this.imageView = imageView;
        this.buttonsContainer = buttonsContainer;
        this.errorView = errorView;
    }

    public abstract void setViewData(OnBoardingViewData viewData);

    public OnBoardingViewData getViewData() {
        return viewData;
    }

    public abstract void setExpanded(ObservableBoolean expanded);

    public ObservableBoolean getExpanded() {
        return expanded;
    }

    public abstract void setLoading(ObservableBoolean loading);

    public ObservableBoolean getLoading() {
        return loading;
    }

    public abstract void setAlpha(ObservableFloat alpha);

    public ObservableFloat getAlpha() {
        return alpha;
    }
}
