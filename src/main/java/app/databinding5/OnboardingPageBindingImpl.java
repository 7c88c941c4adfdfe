/*
 * Captures the nine views of a pager layout for PagerBinding without applying data. mapBindings
 * fills slot 0 with the root ConstraintLayout and slots 1 to 8 with the views whose ids are
 * registered statically. The constructor then casts those slots into the base class. A single
 * dirty bit records whether the initial bind has run.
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

import au.com.sollatra.basemodule.widget.RecyclerViewPager;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class OnboardingPageBindingImpl extends PagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts; for example, slot 7 becomes the
        // RecyclerViewPager and slot 1 a plain View.
        sViewsWithIds.put(ViewIds.c0, 1);
        sViewsWithIds.put(ViewIds.w2, 2);
        sViewsWithIds.put(ViewIds.x2, 3);
        sViewsWithIds.put(ViewIds.z2, 4);
        sViewsWithIds.put(ViewIds.y2, 5);
        sViewsWithIds.put(ViewIds.v2, 6);
        sViewsWithIds.put(ViewIds.B2, 7);
        sViewsWithIds.put(ViewIds.A2, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OnboardingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is not a PagerBinding argument; it is kept in mboundView0 instead.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (RecyclerViewPager) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain layout tag; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the one bind that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is treated as set and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag and leaves the views untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
