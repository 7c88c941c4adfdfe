/*
 * Abstract data binding for benefit_group_view: a RecyclerView plus a bindable groupViewData. The
 * static inflate and bind methods pass R.layout.benefit_group_view and the default component to
 * ViewDataBinding. That lookup yields the concrete subclass, and AccountBindingsMapper maps this
 * layout to BenefitGroupViewBindingImpl. The setter here only stores the value; the subclass
 * override marks it dirty and schedules a rebind.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import au.com.sollatra.globalapp.R;
import au.com.sollatra.myaccountmodule.ui.bravotra.model.BenefitGroupSectionViewData;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A group of member benefits laid out as a grid.
 */
@Instrumented
public abstract class BenefitGroupViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The concrete binding passes the mapped RecyclerView here after the component, root and local
     * field count.
     */
    protected BenefitGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /** The benefit group the grid shows. */
    @Nullable
    @Bindable
    protected BenefitGroupSectionViewData groupViewData;

    @Nullable
    public BenefitGroupSectionViewData getGroupViewData() {
        return groupViewData;
    }

    public void setGroupViewData(@Nullable BenefitGroupSectionViewData groupViewData) {
        // Only stores the value. Refreshing the views is left to an override, which must call this
        // to keep the getter in step.
        this.groupViewData = groupViewData;
    }


    @NonNull
    public static BenefitGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BenefitGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.benefit_group_view is bound to a subclass of this type.
        return (BenefitGroupViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.benefit_group_view, root,
                attachToRoot, component);
    }

    @NonNull
    public static BenefitGroupViewBinding bind(@NonNull View view) {
        // Binds an already-inflated view with the default component instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BenefitGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
        // If no mapper handles the layout, the result is null, which the cast lets through. A
        // mapper returning another binding type throws ClassCastException here.
        return (BenefitGroupViewBinding) ViewDataBinding.bind(component, view, R.layout.benefit_group_view);
    }
}
