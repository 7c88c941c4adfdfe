/*
 * Connects the listing screen layout to data binding. A static table maps fourteen view ids to
 * slots, mapBindings fills a slot array from the inflated tree, and the private constructor casts
 * each slot into the typed fields of ScreenLayoutBinding. selectedIndex is registered as observed
 * local field 0, so setting it, or a change notified on it with the _all field id, marks bit 0
 * dirty, and invalidateAll marks bit 1. Every flag read and write happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.BindingVariables;
import app.resources2.R;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;
import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.truskinfooter.TruskinFooterAdsViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding of screen_layout (tag "layout/screen_layout_0"), the listing screen. Its one variable,
 * selectedIndex (the sticky footer's height), binds no view: the screen pads the list by it.
 */
@Instrumented
public class ScreenLayoutBindingImpl extends ScreenLayoutBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes; slot 0 is kept for the root, which the
        // constructor reads as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.errorView, 6);
        sViewsWithIds.put(R.id.loadingIndicator, 7);
        sViewsWithIds.put(R.id.carListingRecycler, 8);
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.truskinFooterAdsView, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.subtitleText, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // Bit 0: selectedIndex, bit 1: invalidate all.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns an array indexed by the slots above; any slot whose
     * view was not found stays null.
     */
    public ScreenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root and the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type that the superclass parameter at that position expects, so
     * changing the table above without changing these casts binds the wrong view or throws
     * ClassCastException.
     */
    private ScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: selectedIndex at 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (ImageButton) bindings[2]
            , (Toolbar) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (CarsEmptyView) bindings[5]
            , (APIErrorViewComponent) bindings[6]
            , (DotLoadingIndicatorView) bindings[7]
            , (StatefulRecyclerView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (SwipeRefreshLayout) bindings[10]
            , (TextView) bindings[11]
            , (TruskinFooterAdsViewComponent) bindings[12]
            , (View) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already read the root's layout tag, so it is cleared here; setRootTag
        // then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: it sets bit 1 and drops bit 0, so flags of 0x1 become 0x2,
            // and either way the value is non-zero, so a pass stays pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value that is not an ObservableInt throws
        // ClassCastException.
        if (BindingVariables.selectedIndex == variableId) {
            setSelectedIndex((ObservableInt) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedIndex(@Nullable ObservableInt SelectedIndex) {
        // Makes the new ObservableInt local field 0 in place of any earlier one, so its later
        // changes reach onFieldChange; null removes the registration.
        updateRegistration(0, SelectedIndex);
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.selectedIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notification on field 0 counts; a change reported with any other
        // field id is ignored and returns false.
        if (localFieldId == 0 && fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads selectedIndex, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
