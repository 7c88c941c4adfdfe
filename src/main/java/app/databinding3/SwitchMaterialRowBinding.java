/*
 * Exposes the title, subtitle, container, divider and Material switch of the Material switch row
 * layout as final fields, and inflates that layout through the data binding library. The inflate
 * overload without a component uses the library default and delegates to the overload that
 * inflates LayoutIds.switchMaterialRow and casts the result. A concrete subclass resolves the
 * views and passes them to the protected constructor in its parameter order.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SwitchMaterialRowBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable slots the base class reserves;
     * SwitchMaterialRowLayoutBinding passes 0, since nothing here is observed.
     */
    protected SwitchMaterialRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ConstraintLayout containerLayout
        , View dividerView
        , SwitchMaterial rowSwitch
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
    public final SwitchMaterial rowSwitch;
    public final View dividerView;
    public final TextView subtitleText;

    public static SwitchMaterialRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchMaterialRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A binding of another type for this layout makes the cast fail with ClassCastException.
        return (SwitchMaterialRowBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.switchMaterialRow, root, attachToRoot, component);
    }
}
