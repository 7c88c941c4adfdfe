package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base for the recyclerTextSection layout. It exposes a list and a title and declares no bindable
 * variables.
 */
@Instrumented
public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;

    protected RecyclerTextBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, TextView titleText) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws if the layout does not produce a RecyclerTextBinding.
        return (RecyclerTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recyclerTextSection, root, attachToRoot, component);
    }
}
