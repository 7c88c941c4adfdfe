/*
 * Binds the title text layout, a ConstraintLayout root holding one TextView, with no variables.
 * The public constructor has the library collect the root and the title into a two-slot array
 * using the static id table, and the private constructor passes the title to TitleTextBinding. A
 * dirtyFlags word under the object's monitor marks a pending rebind; invalidateAll sets it and
 * executeBindings only clears it.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TitleLayoutBinding extends TitleTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // The title takes slot 1; slot 0 holds the root.
        viewIdMap.put(ViewIds.titleText,  1);
    }

    /**
     * Held so that its layout tag can be cleared in the constructor.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Every bit is set at first, so hasPendingBindings stays true until the first binding pass.
     */
    private long dirtyFlags = -1L;

    public TitleLayoutBinding(DataBindingComponent bindingComponent
                             , View root) {
        // Length 2 is the root plus the one mapped TextView.
        this(bindingComponent
            , root
            , ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private TitleLayoutBinding(DataBindingComponent bindingComponent
                              , View root
                              , Object[] bindings) {
           // bindings[1] is the view mapped from ViewIds.titleText; no observable slots are
           // reserved.
           super(bindingComponent
             ,   root
             ,   0               /* numBindings */
             ,   (TextView) bindings[1]  /* titleText */
             );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the root's layout tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable fields, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
