/*
 * Binding for a layout with only a root LinearLayout. It accepts a primary and a secondary model
 * through setVariable but binds nothing to views from them. The setters just store fields without
 * setting dirty bits or requesting a rebind. executeBindings only clears the pending mask, so
 * after invalidateAll's first pass hasPendingBindings reports false until the binding is
 * invalidated again.
 */
package app.errorview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.BindingVariables;
import app.marker.EmptyMarker;
import app.ui.callback.ItemBinder;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ViewModelBindingImpl extends ViewModelBindingBase {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = null;

    private final LinearLayout rootContainer;

    private long pendingFlags = -1L;

    public ViewModelBindingImpl(
            DataBindingComponent component,
            View root
    ) {
        // One slot is mapped: index 0, the root container.
        this(
                component,
                root,
                ViewDataBinding.mapBindings(
                        component,
                        root,
                        1,
                        INCLUDES,
                        VIEW_IDS
                )
        );
    }

    private ViewModelBindingImpl(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        super(component, root, 0);
        rootContainer = (LinearLayout) bindings[0];
        rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setSecondaryModel(ItemBinder secondaryModel) {
        this.secondaryModel = secondaryModel;
    }

    public void setPrimaryModel(EmptyMarker primaryModel) {
        this.primaryModel = primaryModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding dirty; 4 has no other meaning here because
            // executeBindings never tests bits.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BindingVariables.primaryModel == variableId) {
            setPrimaryModel((EmptyMarker) value);
            return true;
        }

        // The callback variable id is routed to setSecondaryModel, so the value must be an
        // ItemBinder or the cast throws ClassCastException.
        if (BindingVariables.callback == variableId) {
            setSecondaryModel((ItemBinder) value);
            return true;
        }

        // Any other variable id is reported as not handled.
        return false;
    }
}
