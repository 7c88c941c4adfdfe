/*
 * Abstract binding that holds the RecyclerView and title TextView of the recycler section layout,
 * and inflates that layout into a binding of this type.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RecyclerSectionBinding6 extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView titleView;

    /**
     * The subclass passes in views it has already looked up and cast. _localFieldCount tells
     * ViewDataBinding how many observables the subclass may register.
     */
    protected RecyclerSectionBinding6(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static RecyclerSectionBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default DataBindingComponent held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerSectionBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates LayoutIds.recyclerSection and returns the binding created for
        // it. The cast throws ClassCastException if that binding does not extend this class.
        return (RecyclerSectionBinding6)ViewDataBinding.inflateInternal(inflater, LayoutIds.recyclerSection, root, attachToRoot, component);
    }

}
