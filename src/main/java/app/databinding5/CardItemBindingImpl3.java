/*
 * Builds the concrete valuation item binding without applying any data. mapBindings walks the
 * inflated tree once and fills a ten-slot array: slot 0 is the root RelativeLayout and slots 1 to
 * 9 hold the views whose ids are listed in the static map. The private constructor casts those
 * slots into the base class fields. The dirty flag only records whether the single initial bind
 * has run.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvoria.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding for layout LayoutIds.valuationWidgetItem with no variables or observables. Its views are only captured,
 * never updated.
 */
@Instrumented
public class CardItemBindingImpl3 extends CardItemBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts below. For example, the id put at slot 5 becomes
        // mActionButton, and the one at slot 9 becomes mRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.y, 1);
        sViewsWithIds.put(ViewIds.F0, 2);
        sViewsWithIds.put(ViewIds.B0, 3);
        sViewsWithIds.put(ViewIds.U1, 4);
        sViewsWithIds.put(ViewIds.b, 5);
        sViewsWithIds.put(ViewIds.k0, 6);
        sViewsWithIds.put(ViewIds.A0, 7);
        sViewsWithIds.put(ViewIds.d2, 8);
        sViewsWithIds.put(ViewIds.N0, 9);
    }

    public CardItemBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, so the indices jump around. A slot cast
        // to the wrong widget type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root layout's plain tag; setRootTag then stores this binding on root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there are no per-variable bits to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the views are left as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
