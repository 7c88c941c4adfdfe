/*
 * Inflates the reportAd layout through ViewDataBinding.inflateInternal and exposes its two views
 * and its reportAd variable. A concrete subclass supplies setReportAd and passes the located views
 * to the constructor. getReportAd then returns the last value stored, or null before any call.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.AppResources;
import app.security.CybeVexViewModel;

/**
 * A title and its container, bound to one CybeVexViewModel variable.
 */
@Instrumented
public abstract class ReportAdBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected CybeVexViewModel reportAd;

    public CybeVexViewModel getReportAd() {
        return reportAd;
    }

    /**
     * The title view comes first and the container second, the reverse of the field declarations,
     * and subclasses must pass them in this order.
     */
    protected ReportAdBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
    }
    public static ReportAdBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportAdBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReportAdBinding2>inflateInternal(inflater, AppResources.LayoutIds.reportAd, root, attachToRoot, component);
    }
    public abstract void setReportAd(@Nullable CybeVexViewModel reportAd);

}
