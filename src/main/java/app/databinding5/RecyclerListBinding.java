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
import androidx.recyclerview.widget.RecyclerView;

import app.jalvoria.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RecyclerListBinding extends ViewDataBinding {
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container, TextView titleView, RecyclerView list, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.list = list;
        this.footerView = footerView;
    }
    public final ConstraintLayout container;
    public final TextView titleView;
    public final RecyclerView list;
    public final TextView footerView;

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater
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
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // The cast relies on LayoutIds.recyclerList producing this binding type. Pointing it at
        // another layout fails with ClassCastException.
        return (RecyclerListBinding)inflateInternal(inflater
                , LayoutIds.recyclerList, root, attachToRoot, component);
    }
}
