package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvoria.LayoutIds;
import app.garage.FormGroupItemState;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ButtonListBinding extends ViewDataBinding {
    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button, ConstraintLayout container, RecyclerView list, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.list = list;
        this.emptyView = emptyView;
    }
    public final Button button;
    public final ConstraintLayout container;
    public final RecyclerView list;
    public final TextView emptyView;
    @Bindable
    protected FormGroupItemState mItem;

    /**
     * Accepts null.
     */
    public abstract void setItem(@Nullable FormGroupItemState item);

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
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
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // The cast holds only while LayoutIds.buttonList inflates to this binding type; another
        // layout fails with ClassCastException.
        return (ButtonListBinding)inflateInternal(inflater
                , LayoutIds.buttonList, root, attachToRoot, component);
    }
}
