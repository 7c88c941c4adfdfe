/*
 * Binds two ObservableBoolean flags and a vehicles view data object onto a screen with an error
 * view, a scroll view, a title text, a toolbar, a loading indicator and a list. Setters and change
 * callbacks only mark bits in mDirtyFlags and request a rebind. executeBindings later turns those
 * bits into visibility and text updates for just the affected views. Bit 0x1 and 0x2 track the two
 * flags, 0x4 the vehicles data and 0x8 a full refresh. Unlike the list variant, this layout has no
 * container view.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SelectCarSectionBinding extends VehiclesSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider is looked up by id, into slot 7 of the eight-slot array that mapBindings
     * fills; slots 0 to 6 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.divider, 7);
    }
    private long mDirtyFlags = -1L;


    public SelectCarSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectCarSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields can be registered, one per flag. The LinearLayout argument is null
        // because this layout maps no container.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0], (View) bindings[7]
            , (APIErrorViewComponent) bindings[6]
            , (NestedScrollView) bindings[2]
            , null
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            , (DotLoadingIndicatorView) bindings[5]
            , (RecyclerView) bindings[4]
            );
        // Each tag was what mapBindings used to find the view and is cleared afterwards;
        // setRootTag then marks the root.
        this.root.setTag(null);
        this.errorView.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        this.loadingIndicator.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask used in executeBindings contains 0x8, so this refreshes all six bound
            // views at once.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the three checked here returns false without touching the binding.
        boolean variableSet = true;
        if (BindingVariables.showEmpty == variableId) {
            setShowEmpty((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BindingVariables.vehicles == variableId) {
            setVehicles((au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData) variable);
        }
        else if (BindingVariables.showLoading == variableId) {
            setShowLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(androidx.databinding.ObservableBoolean ShowLoading) {
        // Re-registers slot 1: the old observable stops notifying this binding and the new one
        // starts. Its set calls then arrive at onFieldChange as local field 1.
        updateRegistration(1, ShowLoading);
        this.mShowEmpty = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.showLoading);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(androidx.databinding.ObservableBoolean ShowEmpty) {
        // Slot 0 is registered here, so a later change to this observable reaches onFieldChange
        // case 0 and sets bit 0x1.
        updateRegistration(0, ShowEmpty);
        this.mShowLoading = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.showEmpty);
        super.requestRebind();
    }
    @Override
    public void setVehicles(au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData Vehicles) {
        // Not observed. Changes inside the vehicles object are only shown after this setter runs
        // again.
        this.mVehicles = Vehicles;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vehicles);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateRegistration; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFlagChanged(androidx.databinding.ObservableBoolean ShowEmpty, int fieldId) {
        // Only a change reported for BindingVariables._all sets bit 0x1. Returning true lets the
        // base class schedule a rebind; returning false leaves the views alone.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFlagChanged(androidx.databinding.ObservableBoolean ShowLoading, int fieldId) {
        // Marks bit 0x2 under the same _all rule as the first flag; any other field id returns
        // false.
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
        // Copying and zeroing under one lock means a change during binding leaves new bits and a
        // new rebind request rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean showLoading = this.mShowLoading;
        VehiclesSectionViewData vehicles = this.mVehicles;
        ObservableBoolean showEmpty = this.mShowEmpty;
        // 0x9 combines bit 0x1 with 0x8. Example: after invalidateAll the bits are 0x8, 0x8 & 0x9
        // is non-zero, and the flag is read and applied.
        long showLoadingDirty = dirtyFlags & 0x9L;
        int scrollViewVisibility = View.GONE;
        boolean showLoadingGet;
        int loadingIndicatorVisibility;
        int recyclerViewVisibility;

        if (showLoadingDirty != 0) {
            // A null observable is read as false.
            if (showLoading != null) {
                showLoadingGet = showLoading.get();
            } else {
                showLoadingGet = false;
            }
            if (showLoadingDirty != 0) {
                if (showLoadingGet) {
                    dirtyFlags |= 0x2080L;
                } else {
                    dirtyFlags |= 0x1040L;
                }
            }
            loadingIndicatorVisibility = showLoadingGet ? View.VISIBLE : View.GONE;
            // INVISIBLE keeps the list's layout space while loading. The indicator uses GONE when
            // not loading and takes no space.
            recyclerViewVisibility = showLoadingGet ? View.INVISIBLE : View.VISIBLE;
        } else {
            recyclerViewVisibility = View.VISIBLE;
            loadingIndicatorVisibility = View.VISIBLE;
            showLoadingGet = false;
        }

        // 0xc combines the vehicles bit 0x4 with 0x8.
        long vehiclesDirty = dirtyFlags & 0xcL;
        boolean hideScrollView = true;
        String vehiclesTitle = null;
        String vehiclesText;
        int titleTextVisibility;
        if (vehiclesDirty != 0) {
            if (vehicles != null) {
                vehiclesText = vehicles.getText();
                vehiclesTitle = vehicles.getTitle();
            } else {
                vehiclesText = null;
            }
            // Visibility follows the title only. Example: a text with a null title still hides
            // titleText, and a null vehicles object clears both strings.
            boolean hasTitle = vehiclesTitle != null;
            if (vehiclesDirty != 0) {
                dirtyFlags |= hasTitle ? 0x8000L : 0x4000L;
            }
            titleTextVisibility = hasTitle ? View.VISIBLE : View.GONE;
        } else {
            titleTextVisibility = View.VISIBLE;
            vehiclesText = null;
            vehiclesTitle = null;
        }

        boolean showEmptyGet;
        int errorViewVisibility;
        // 0xb joins both flag bits with 0x8, since the scroll view depends on both flags.
        if ((dirtyFlags & 0xbL) != 0) {
            if (showEmpty != null) {
                showEmptyGet = showEmpty.get();
            } else {
                showEmptyGet = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= showEmptyGet ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (showEmptyGet) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // The error view is only updated under mask 0xa, where the first test always holds. So
            // it reduces to VISIBLE when the flag is true and GONE when false.
            errorViewVisibility = (dirtyFlags & 0xaL) != 0 && !showEmptyGet ? View.GONE : View.VISIBLE;
        } else {
            showEmptyGet = false;
            errorViewVisibility = View.VISIBLE;
        }

        // the loading flag is only read for the scroll view when the empty flag is false
        if ((dirtyFlags & 0x400L) != 0) {
            // 0x400 is only set above when the empty flag read false, so the loading flag is read
            // again here even if its bits were clean. A null observable leaves the earlier value.
            if (showLoading != null) {
                showLoadingGet = showLoading.get();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (showLoadingGet) {
                    dirtyFlags |= 0x2080L;
                } else {
                    dirtyFlags |= 0x1040L;
                }
            }
        }

        // the scroll view is hidden while either flag is set
        long scrollViewDirty = dirtyFlags & 0xbL;
        // hideScrollView defaults to true, so a true empty flag hides the view regardless of
        // loading. Example: bits 0x1, empty false and loading false leave it false, and the scroll
        // view becomes VISIBLE.
        if (scrollViewDirty != 0) {
            if (!showEmptyGet) {
                hideScrollView = showLoadingGet;
            }
            if (scrollViewDirty != 0) {
                dirtyFlags |= hideScrollView ? 0x20L : 0x10L;
            }
            if (!hideScrollView) {
                scrollViewVisibility = View.VISIBLE;
            }
        } else {
            scrollViewVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // titleText gets the view data's text, while the toolbar gets its title.
            TextViewBindingAdapter.setText(this.titleText, vehiclesText);
            this.titleText.setVisibility(titleTextVisibility);
            this.toolbar.setTitle(vehiclesTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Loading shows the indicator and makes the list INVISIBLE; not loading sets the
            // indicator GONE and the list VISIBLE.
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

}
