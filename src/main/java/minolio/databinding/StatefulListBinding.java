/*
 * Abstract binding for a list layout with a root ConstraintLayout and a StatefulRecyclerView and
 * no bound variables. The inflate methods resolve LayoutIds.statefulList through
 * ViewDataBinding.inflateInternal, and StatefulListBindingImpl supplies both views from the
 * inflated tree.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class StatefulListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final StatefulRecyclerView recyclerView;

    /**
     * StatefulListBindingImpl passes 0 for _localFieldCount since nothing is observed.
     */
    protected StatefulListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , StatefulRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static StatefulListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatefulListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout id maps to a binding of another type.
        return (StatefulListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.statefulList, root, attachToRoot, component);
    }
}
