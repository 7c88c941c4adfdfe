/*
 * Binds a card layout whose twelve views are found once by mapBindings and handed to
 * SummaryCardBinding, with slot 0 as the root CardView. The layout declares no variables and no
 * observed fields, so the views are never written to. The constructor maps the views, clears the
 * card's tag, links the root and calls invalidateAll, which sets one dirty bit and schedules a
 * rebind; executeBindings only clears that bit.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CardGridBindingImpl extends SummaryCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot in the bindings array. The constructor's casts must use these
        // same numbers; slot 0 is the root, so the ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.z0, 1);
        sViewsWithIds.put(ViewIds.F0, 2);
        sViewsWithIds.put(ViewIds.V1, 3);
        sViewsWithIds.put(ViewIds.J1, 4);
        sViewsWithIds.put(ViewIds.k0, 5);
        sViewsWithIds.put(ViewIds.l0, 6);
        sViewsWithIds.put(ViewIds.a0, 7);
        sViewsWithIds.put(ViewIds.Y, 8);
        sViewsWithIds.put(ViewIds.a, 9);
        sViewsWithIds.put(ViewIds.V0, 10);
        sViewsWithIds.put(ViewIds.J2, 11);
    }

    public CardGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers the root plus the eleven mapped ids. A null sIncludes means
        // mapBindings handles no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are passed because no observables are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (CardView) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[11]
            );
        // Clears the card's plain layout tag before setRootTag stores this binding on root.
        this.card.setTag(null);
        setRootTag(root);
        // This must run last, after the views are set and after the field initializer has given
        // mDirtyFlags its starting value, which this call overwrites with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flag is what makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
