package app.databinding5;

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

import app.jalvoria.LayoutIds;
import app.garage.FormGroupItemState;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class FormGroupItemBinding extends ViewDataBinding {
    protected FormGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container, TextView labelView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.labelView = labelView;
        this.valueView = valueView;
    }
    public final ConstraintLayout container;
    public final TextView labelView;
    public final TextView valueView;
    @Bindable
    protected FormGroupItemState mItem;

    /**
     * Implementations store the item and schedule a rebind. A null item clears the label, the
     * value and the hint.
     */
    public abstract void setItem(@Nullable FormGroupItemState item);
    public FormGroupItemState getItem() {
        return mItem;
    }

    @NonNull
    public static FormGroupItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so binding adapters come from
        // whatever is registered there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The parent ViewGroup, may be null.
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter.
     * @param component The DataBindingComponent to use.
     * @return The instance of the binding for the inflated View.
     */
    @Deprecated
    @NonNull
    public static FormGroupItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // The cast holds only while LayoutIds.formGroupItem inflates to this binding type.
        return (FormGroupItemBinding)inflateInternal(inflater
                , LayoutIds.formGroupItem, root, attachToRoot, component);
    }
}
