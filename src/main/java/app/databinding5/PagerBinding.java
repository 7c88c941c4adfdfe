/*
 * Holds references to a pager screen's views: a title, a divider, four texts inside a container
 * and a RecyclerViewPager. It declares no bindable values, so it only gives typed access to views.
 * inflate creates it from LayoutIds.pagerLayout through ViewDataBinding.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.basemodule.widget.RecyclerViewPager;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final RecyclerViewPager pager;

    /**
     * Stores each view the subclass passes up in the same-named field, and passes _localFieldCount
     * on to ViewDataBinding.
     */
    protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, TextView titleText, ConstraintLayout container, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, RecyclerViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.pager = pager;
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates LayoutIds.pagerLayout with root as parent, attaching it only
        // when attachToRoot is true, and returns the PagerBinding for it.
        return ViewDataBinding.<PagerBinding>inflateInternal(inflater, LayoutIds.pagerLayout, root, attachToRoot, component);
    }

}
