/*
 * Concrete binding for the cardView layout. The constructor walks the inflated tree once, fills
 * six slots and passes five of them to CardViewBinding. There are no variables or observed fields,
 * so rebinding only clears the dirty flag and the views keep whatever the layout or other code
 * set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CardViewBindingImpl extends CardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed here; it holds the root FrameLayout, which is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewResources.cardViewCard, 1);
        sViewsWithIds.put(AppResources.ViewResources.cardViewFrame, 2);
        sViewsWithIds.put(AppResources.ViewResources.cardViewSubtitle, 3);
        sViewsWithIds.put(AppResources.ViewResources.cardViewBadge, 4);
        sViewsWithIds.put(AppResources.ViewResources.cardViewTitle, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public CardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Slots go to the parent in its parameter
        // order; for example, slot 5 becomes title and slot 1 becomes card.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag used to find the root. setRootTag then records this binding on
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single flag this binding has, then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here. Nothing is stored and true is returned for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
