/*
 * Exposes the title, subtitle, container, divider and platform Switch of the switch row layout as
 * final fields, and inflates that layout through the data binding library. The inflate overload
 * without a component fills in the library default and delegates to the one that inflates
 * LayoutIds.switchRow and casts the result. A concrete subclass supplies the resolved views
 * through the protected constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SwitchRowBinding extends ViewDataBinding {
    /**
     * Subclasses pass views in this order; the base class reserves _localFieldCount observable
     * slots, and SwitchRowLayoutBinding passes 0.
     */
    protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ConstraintLayout containerLayout
        , View dividerView
        , Switch rowSwitch
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.rowSwitch = rowSwitch;
        this.subtitleText = subtitleText;
    }

    public final TextView titleText;
    public final ConstraintLayout containerLayout;
    public final Switch rowSwitch;
    public final View dividerView;
    public final TextView subtitleText;

    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout yields a binding of another type.
        return (SwitchRowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.switchRow, root, attachToRoot, component);
    }
}
