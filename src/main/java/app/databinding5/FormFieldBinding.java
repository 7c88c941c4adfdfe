package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public abstract class FormFieldBinding extends ViewDataBinding {
    protected FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container, TextView labelView, TextView valueView, EditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.labelView = labelView;
        this.valueView = valueView;
        this.inputField = inputField;
    }
    public final ConstraintLayout container;
    public final TextView labelView;
    public final TextView valueView;
    public final EditText inputField;
    @Bindable
    protected FormGroupItemState mItem;

    /**
     * Accepts null. The implementation then empties the texts and hides the value view.
     */
    public abstract void setItem(@Nullable FormGroupItemState item);
    public FormGroupItemState getItem() {
        return mItem;
    }

    @NonNull
    public static FormFieldBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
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
    public static FormFieldBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // The cast holds only while LayoutIds.formField inflates to this binding type.
        return (FormFieldBinding)inflateInternal(inflater
                , LayoutIds.formField, root, attachToRoot, component);
    }
}
