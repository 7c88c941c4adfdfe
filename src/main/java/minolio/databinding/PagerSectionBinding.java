/*
 * Abstract binding for a pager section that exposes a RecyclerViewPager and a title TextView and
 * declares no bound variables. Both inflate methods resolve LayoutIds.pagerSection through
 * ViewDataBinding.inflateInternal, and PagerSectionBindingImpl supplies the views.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.basemodule.widget.RecyclerViewPager;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PagerSectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerViewPager pager;
    @NonNull
    public final TextView titleView;

    /**
     * PagerSectionBindingImpl passes 0 for _localFieldCount since nothing is observed.
     */
    protected PagerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerViewPager pager
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.titleView = titleView;
    }

    @NonNull
    public static PagerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PagerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout id maps to a binding of another type.
        return (PagerSectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.pagerSection, root, attachToRoot, component);
    }
}
