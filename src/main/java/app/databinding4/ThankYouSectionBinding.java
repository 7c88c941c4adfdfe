/*
 * Shows the two thank-you texts of a section in a title and a subtitle. The ThankYouViewModel
 * given through setItem, or through setVariable under the thankYouViewModel id, is observed as
 * field 0. executeBindings follows it to its section view data and writes both texts whenever the
 * item bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.AppResources.BindingVariables;

import app.thankyou3.ThankYouViewModel;

import au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel.ThankYouSectionVD;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ThankYouSectionBinding extends TextPairBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ThankYouSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at 0, the title at 1 and the subtitle at 2; no view is found
        // by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThankYouSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // All three views are bound, so each tag mapBindings relied on is cleared before the root
        // is tagged with this binding and the first full bind is queued.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id is thankYouViewModel rather than item, and the setter notifies under
        // that same id.
        if (BindingVariables.thankYouViewModel == variableId) {
            setItem((ThankYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ThankYouViewModel Item) {
        // Swapping the registration first stops notices from a previously set model from marking
        // this binding dirty.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.thankYouViewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
        {
                return onChangeViewData(((ThankYouViewModel) object), fieldId);
            }
            default :
                return false;
        }
    }
    private boolean onChangeViewData(ThankYouViewModel viewData, int fieldId) {
        // Only a whole-object change notice on the model marks it dirty; a notice for one property
        // returns false and causes no rebind.
        if (fieldId == BindingVariables._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThankYouViewModel item = this.item;
        ThankYouSectionVD viewData = null;
        java.lang.String viewDataThankYouText1 = null;
        java.lang.String viewDataThankYouText2 = null;

        // Example: a model whose getSectionVD returns null leaves both texts null and both views
        // are cleared; a full rebind with no model set does the same.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    viewData = item.getSectionVD();
                }
                if (viewData != null) {
                    viewDataThankYouText1 = viewData.getThankYouText1();
                    viewDataThankYouText2 = viewData.getThankYouText2();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewDataThankYouText1);
            TextViewBindingAdapter.setText(this.subtitle, viewDataThankYouText2);
        }
    }
    // dirtyFlag
    //         flag mapping
    //             flag 0 (0x1L): item
    //             flag 1 (0x2L): null
    //         flag mapping end
}
