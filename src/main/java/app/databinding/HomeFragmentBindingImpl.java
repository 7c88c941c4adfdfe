/*
 * Keeps the unmissableAds view in step with a page index held in an ObservableInt. setPageIndex,
 * and later value changes on that int, set dirty bits and request a rebind; executeBindings then
 * reads the int and hands it to ImageBindingAdapter.bindPageIndex. mDirtyFlags is the state shared
 * by the setters, the change callbacks and executeBindings, and each access holds this object's
 * lock. The view model is stored but drives no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import app.resources2.BindingVariables;
import app.resources2.ViewIds;
import adapters2.ImageBindingAdapter;

import au.com.sollatra.buyingmodule.ui.home.viewmodel.HomeViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the nine views found by id to slots 2 through 10. Slot 0 (the root coordinator) and
        // slot 1 (unmissableAds) are not in this map; they are the two views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBar, 2);
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.image, 4);
        sViewsWithIds.put(ViewIds.swipeRefresh, 5);
        sViewsWithIds.put(ViewIds.container, 6);
        sViewsWithIds.put(ViewIds.statefulRecyclerView, 7);
        sViewsWithIds.put(ViewIds.emptyView, 8);
        sViewsWithIds.put(ViewIds.errorView, 9);
        sViewsWithIds.put(ViewIds.loadingIndicator, 10);
    }

    // Bit 0: pageIndex, bit 1: homeViewModel, bit 2: invalidate all.
    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 and 1 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for pageIndex and slot 1 for homeViewModel, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.unmissable.UnmissableAdsViewComponent) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (au.com.sollatra.basemodule.widget.empty.EmptyView) bindings[8]
            , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (au.com.sollatra.basemodule.util.StatefulRecyclerView) bindings[7]
            );
        this.unmissableAds.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks everything stale, and executeBindings tests it together with
                // bit 0, so invalidating rebinds the page index even if it never changed.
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
        if (BindingVariables.pageIndex == variableId) {
            setPageIndex((ObservableInt) variable);
        }
        else if (BindingVariables.homeViewModel == variableId) {
            setHomeViewModel((au.com.sollatra.buyingmodule.ui.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIndex(@Nullable ObservableInt PageIndex) {
        // Moves the change observer from any previous ObservableInt to this one, so later value
        // changes reach onFieldChange with local id 0; passing null leaves nothing observed.
        updateRegistration(0, PageIndex);
        this.mPageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.pageIndex);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        // Only stores the reference. It sets no dirty bit, registers no observer and requests no
        // rebind, so a new view model alone never reaches executeBindings.
        this.mHomeViewModel = HomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPageIndexChange((ObservableInt) object, fieldId);
            case 1 :
                return onHomeViewModelChange((HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onPageIndexChange(ObservableInt PageIndex, int fieldId) {
        // ObservableInt.set reports its change with the _all id, so each set marks bit 0. Any
        // other field id is ignored and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomeViewModelChange(HomeViewModel HomeViewModel, int fieldId) {
        // Bit 1 lies outside the 0x5 mask in executeBindings, so no view follows it.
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
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a change that arrives while
            // bindings run sets a fresh bit and waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageIndexInt2UnmissableAdsViewComponentIntzero = 0;
        androidx.databinding.ObservableInt PageIndex = mPageIndex;
        int pageIndexInt2UnmissableAdsViewComponentInt = 0;

        // 0x5 is bits 0 and 2. After the constructor's invalidateAll (0x4) and then setPageIndex
        // (0x1), the flags are 0x5 and the int is read. Flags of 0x2 alone give 0x2 & 0x5 = 0, so
        // nothing runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no ObservableInt the value stays 0, so the view is given page index 0.
                if (PageIndex != null) {
                    pageIndexInt2UnmissableAdsViewComponentInt = PageIndex.get();
                }

                pageIndexInt2UnmissableAdsViewComponentIntzero = (pageIndexInt2UnmissableAdsViewComponentInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapter.bindPageIndex(this.unmissableAds, pageIndexInt2UnmissableAdsViewComponentIntzero);
        }
    }
}
