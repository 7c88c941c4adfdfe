/*
 * Concrete binding for the two-text layout. It finds the title and subtitle TextViews by the
 * pairTitleText and pairSubtitleText ids and the root ConstraintLayout by its tag, then passes the
 * two TextViews to TextPairBinding. No expressions are bound, so executeBindings only clears the
 * dirty mask, starting with the first pass the constructor schedules. Every setVariable call
 * returns true.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TextPairBindingImpl extends TextPairBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 becomes titleText and slot 2 subtitleText in the super call; slot 0 is the root,
        // found by tag.
        viewIdMap.put(ViewIds.pairTitleText, 1);
        viewIdMap.put(ViewIds.pairSubtitleText, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 until the constructor's invalidateAll sets 0x1; the first pass clears it.
     */
    private long dirtyFlags = -1;

    public TextPairBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewIdMap));
    }

    private TextPairBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order is title then subtitle, matching TextPairBinding's constructor.
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the lookup tag before the root is tagged with this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingFieldId) { return false; }

    /**
     * Returns true for any id, so no variable is reported as unknown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) { return true; }
}
