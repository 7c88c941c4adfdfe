/*
 * Concrete garage listing binding that hides the list while loading. The loading ObservableBoolean
 * is registered as observed field 0, so setLoading and later changes to its value both set dirty
 * bit 0x1. invalidateAll sets bit 0x4, and observed field 1 maps to bit 0x2 through onFieldChange.
 * executeBindings takes and clears the mask under the lock and, when 0x1 or 0x4 is set, reads
 * loading: while it is true the scroll view is set to GONE and the recycler view to INVISIBLE,
 * otherwise both are VISIBLE. setRefreshing only stores its argument.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GarageListingBindingImpl extends GarageListingBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 3 to 9 hold views found by id; slots 0 to 2 (root layout, scroll view, recycler
        // view) are found through their binding tags.
        viewIdMap.put(ViewIds.appBar, 3);
        viewIdMap.put(ViewIds.toolbar, 4);
        viewIdMap.put(ViewIds.titleText, 5);
        viewIdMap.put(ViewIds.swipeRefresh, 6);
        viewIdMap.put(ViewIds.emptyView, 7);
        // The loading indicator is looked up by the garageLoadingIndicator id.
        viewIdMap.put(ViewIds.garageLoadingIndicator, 8);
        viewIdMap.put(ViewIds.errorView, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 is loading, 0x2 refreshing and 0x4 invalidate-all; -1 keeps hasPendingBindings true
     * until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public GarageListingBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Ten slots, covering the indexes 0 to 9 used by the tagged views and the view id map.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includedLayouts, viewIdMap));
    }

    private GarageListingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, which updateRegistration and
        // onFieldChange use.
        super(component, root, 2, (TextView) bindings[5], (AppBarLayout) bindings[3], (APIErrorViewComponent) bindings[9], (NestedScrollView) bindings[1], (SwipeRefreshLayout) bindings[6], (Toolbar) bindings[4], (GarageEmptyViewComponent) bindings[7], (DotLoadingIndicatorView) bindings[8], (RecyclerView) bindings[2]);
        // Tags are cleared after lookup. The root is kept in a private field because the base
        // class has no field for it.
        scrollView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onLoadingChanged(ObservableBoolean loading, int bindingFieldId) {
        // Only the whole-object change id sets the flag. ObservableBoolean.set reports its change
        // with that id, so toggling loading sets bit 0x1 and returns true, which asks the runtime
        // for a rebind.
        if (bindingFieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChanged(ObservableBoolean refreshing, int bindingFieldId) {
        // Same pattern for observer slot 1, using bit 0x2.
        if (bindingFieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean loading) {
        // Registration moves the observer from any previous ObservableBoolean to the new one, or
        // to none if null, so value changes on the old object stop marking this binding dirty.
        updateRegistration(0, loading);
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(@Nullable ObservableBoolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a loading toggle that arrives during this pass
            // sets its bit again for the next one.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ObservableBoolean loading = this.loading;
        boolean loadingGet = false;
        int loadingBooleanFalseBooleanTrue = 0;
        int loadingBooleanTrueBooleanFalse = 0;

        // 0x5 is loading (0x1) or invalidate-all (0x4). Example: construction sets 0x4 with
        // loading still null, so loadingGet stays false and both views become VISIBLE.
        if ((localDirtyFlags & 0x5L) != 0) {

            // A null wrapper reads as not loading.
            if (loading != null) {
                // read loading.get()
                loadingGet = loading.get();
            }
            if ((localDirtyFlags & 0x5L) != 0) {
                // These extra bits go into the local copy only, after the shared mask has already
                // been cleared.
                if (loadingGet) {
                        localDirtyFlags |= 0x10L;
                        localDirtyFlags |= 0x40L;
                } else {
                        localDirtyFlags |= 0x8L;
                        localDirtyFlags |= 0x20L;
                }
            }


            // read !loading.get() ? View.VISIBLE : View.INVISIBLE
            loadingBooleanFalseBooleanTrue = loadingGet ? View.INVISIBLE : View.VISIBLE;
            // read !loading.get() ? View.VISIBLE : View.GONE
            loadingBooleanTrueBooleanFalse = loadingGet ? View.GONE : View.VISIBLE;
        }
        if ((localDirtyFlags & 0x5L) != 0) {
            // Example: with loading true the scroll view is GONE and takes no layout space, while
            // the recycler view is INVISIBLE and keeps its space; with loading false both are
            // shown.
            this.scrollView.setVisibility(loadingBooleanTrueBooleanFalse);
            this.recyclerView.setVisibility(loadingBooleanFalseBooleanTrue);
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
            // Replaces the mask rather than OR-ing into it; the 0x4 bit alone makes the next pass
            // re-read loading.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingFieldId) {
        // Slot 0 is the loading field registered in setLoading and slot 1 maps to refreshing; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, bindingFieldId);
            case 1 :
                return onRefreshingChanged((ObservableBoolean) object, bindingFieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for the loading and refreshing ids; an object that is not an
        // ObservableBoolean or null fails the cast with ClassCastException.
        if (BindingVariables.loading == variableId) {
            setLoading((ObservableBoolean)object);
            return true;
        }
        if (BindingVariables.refreshing == variableId) {
            setRefreshing((ObservableBoolean)object);
            return true;
        }
        return false;
    }
}
