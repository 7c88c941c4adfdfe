/*
 * Fills SellerCreateAdFormBinding from an inflated create-ad form. mapBindings walks the root into
 * a 17-slot array, using the static id table for slots 2–16, and the private constructor casts
 * each slot to its field. Slots 0 and 1, the root layout and the error view, have no entry in the
 * table; they are found by their tags, which the constructor then clears. The only binding
 * expression sets the error view's background from a color resource: invalidateAll marks it dirty,
 * and executeBindings applies it and clears the flags.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.injection.ColorIds;
import app.injection.ViewIdConstants;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormControlSelectViewComponent;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.InputTextWithUnitViewComponent;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PrivacyPolicyConsentViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SellerCreateAdFormBindingImpl extends SellerCreateAdFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are the slot indexes mapBindings writes each view to; they must
     * line up with the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.appBar, 2);
        sViewsWithIds.put(ViewIdConstants.toolbar, 3);
        sViewsWithIds.put(ViewIdConstants.scrollView, 4);
        sViewsWithIds.put(ViewIdConstants.contentLayout, 5);
        sViewsWithIds.put(ViewIdConstants.inputTextWithUnitTwo, 6);
        sViewsWithIds.put(ViewIdConstants.inputTextWithUnitThree, 7);
        sViewsWithIds.put(ViewIdConstants.formLayout, 8);
        sViewsWithIds.put(ViewIdConstants.firstSelectControl, 9);
        sViewsWithIds.put(ViewIdConstants.secondSelectControl, 10);
        sViewsWithIds.put(ViewIdConstants.inputTextWithUnitOne, 11);
        sViewsWithIds.put(ViewIdConstants.privacyPolicyConsent, 12);
        sViewsWithIds.put(ViewIdConstants.bottomController, 13);
        sViewsWithIds.put(ViewIdConstants.frameLayout, 14);
        sViewsWithIds.put(ViewIdConstants.emptyView, 15);
        sViewsWithIds.put(ViewIdConstants.loadingIndicator, 16);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public SellerCreateAdFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count: the root (0), the error view (1) and the 15 id-mapped views
        // (2–16).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SellerCreateAdFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomControllerViewComponent) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (EmptyView) bindings[15]
            , (APIErrorViewComponent) bindings[1]
            , (AppBarLayout) bindings[2]
            , (FrameLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (Toolbar) bindings[3]
            , (NestedScrollView) bindings[4]
            , (DotLoadingIndicatorView) bindings[16]
            , (FormControlSelectViewComponent) bindings[9]
            , (FormControlSelectViewComponent) bindings[10]
            , (PrivacyPolicyConsentViewComponent) bindings[12]
            , (InputTextWithUnitViewComponent) bindings[11]
            , (InputTextWithUnitViewComponent) bindings[6]
            , (InputTextWithUnitViewComponent) bindings[7]
            );
        // The tags on the root and the error view served only to locate them in mapBindings, so
        // they are reset to null; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the constant background expression, so a
                // full invalidation re-applies the background on the next rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a rebind requested while the views are
        // being updated sets fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // View.setBackground exists only from API 16, hence the SDK check; on older builds the
        // background stays as inflated. Example: flags 0x1 on SDK 21 convert the
        // errorViewBackground color to a ColorDrawable and set it on the error view.
        if ((dirtyFlags & 0x1L) != 0 && ViewDataBinding.getBuildSdkInt() >= 16) {

                this.errorView.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(errorView, ColorIds.errorViewBackground)));
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
