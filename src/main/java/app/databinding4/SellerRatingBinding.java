/*
 * Binds a seller rating card that has no variables and no observed fields. The constructor hands
 * the image, root layout and two text views to the superclass, and executeBindings only clears the
 * pending flags, because no view depends on data.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SellerRatingBinding extends ConstraintCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three ids fill indices 1 to 3 of the four-entry bindings array; index 0 is the
        // root ConstraintLayout.
        sViewsWithIds.put(ViewResources.sellerRatingImage, 1);
        sViewsWithIds.put(ViewResources.sellerRatingTitle, 2);
        sViewsWithIds.put(ViewResources.sellerRatingSubtitle, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets 0x1. Either way,
     * hasPendingBindings returns true until a pass runs.
     */
    private long mDirtyFlags = -1L;

    public SellerRatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SellerRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map: index 1 is the image and index 0 the root, and index 3
        // (sellerRatingSubtitle) is passed before index 2 (sellerRatingTitle).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so afterwards hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered, so there is never a change to
        // record.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
