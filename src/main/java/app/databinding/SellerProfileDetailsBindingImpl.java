/*
 * Shows either a loading indicator or the items list for a SellerProfileDetailsViewModel,
 * according to the view model's isLoading ObservableBoolean. setViewModel registers the view model
 * in local slot 1. Each executeBindings registers the current isLoading observable in slot 0. A
 * whole-object change to either one comes back through onFieldChange and sets its dirty bit: 0x1
 * for isLoading, 0x2 for the view model, with 0x4 meaning a full invalidate. executeBindings takes
 * the flags under the lock, reads isLoading, and gives the indicator and the list opposite
 * visibilities.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.BindingVariables;
import app.resources2.ViewIds;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SellerProfileDetailsBindingImpl extends SellerProfileDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar is found by id, in slot 3. Slots 0 to 2 hold the root layout, the list
        // and the indicator, which carry binding tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set, so a pending bind is reported until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public SellerProfileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SellerProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for isLoading and slot 1 for the view model. These
        // are the indices passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The root ConstraintLayout has no superclass field, so it is kept here only for clearing
        // its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingIndicator.setTag(null);
        this.itemsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4. Any bit inside the mask 0x7 makes executeBindings recompute both
                // visibilities.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel.SellerProfileDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel.SellerProfileDetailsViewModel ViewModel) {
        // Registering first moves the listener in slot 1 off any earlier view model, so only the
        // current one can raise 0x2. A null argument just clears the slot.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel.SellerProfileDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // Only a whole-object notification (_all) marks isLoading dirty; a notification naming a
        // specific field id is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel.SellerProfileDetailsViewModel ViewModel, int fieldId) {
        // Likewise, only a whole-object change of the view model sets 0x2; notifications for
        // individual properties are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change made during binding from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingInverseViewGONEViewVISIBLE = 0;
        // Held as BaseViewModel, and isLoading is read through that type.
        BaseViewModel viewModel = this.viewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null view model leaves isLoading null and the unboxed value false.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registered on every pass, so if the view model returns a different
                // ObservableBoolean, the old one stops triggering rebinds. Null clears slot 0.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                viewModelIsLoadingInverseViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isLoading true gives the indicator VISIBLE and the list GONE. false, or a null
        // view model, gives the indicator GONE and the list VISIBLE, so exactly one of the two is
        // shown.
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingIndicator.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.itemsList.setVisibility(viewModelIsLoadingInverseViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
