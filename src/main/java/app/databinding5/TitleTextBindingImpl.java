/*
 * Maps the title layout's views into the base fields. With no variables, executeBindings only
 * clears dirtyFlags, which invalidateAll sets to 1 and which the constructor triggers.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.jalvoria.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TitleTextBindingImpl extends TitleTextBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // The title text is found by id into slot 1; slot 0 is the tagged container.
        viewIdMap.put(ViewIds.titleText, 1);
    }

    public TitleTextBindingImpl(DataBindingComponent component, @NonNull View rootView) {
        this(component, rootView, mapBindings(component, rootView, 2, includedLayouts, viewIdMap));
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // No observed fields are registered (count 0), so there is nothing to react to.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Slot 1 goes to titleText and slot 0 to container; only the container's binding tag is
     * cleared.
     */
    private TitleTextBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView, @Nullable Object[] objects) {
        super(bindingComponent, rootView, 0, (TextView) objects[1],
                (ConstraintLayout) objects[0]);
        this.container.setTag(null);
        setRootTag(rootView);
        // Until the scheduled pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

}
