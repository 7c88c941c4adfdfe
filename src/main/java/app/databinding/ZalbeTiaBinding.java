/*
 * Binds a section layout's loading indicator and error view to two ObservableBoolean variables:
 * expanded sets the loading indicator's visibility and empty sets the error view's. setExpanded
 * and setEmpty register the observable in slots 1 and 2, set a dirty bit and request a rebind, and
 * the matching callbacks set the same bits when those values change. executeBindings takes and
 * clears pendingFlags and applies only what is dirty: bit 2 for expanded, 4 for empty and 16 for a
 * full pass, which also paints the error view's background. setLoading and setSectionData only
 * store their values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import app.resources2.BindingVariables;
import app.resources2.TripleResourceIds;
import app.resources2.ViewIds;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.ZalbeTiaSectionVD;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ZalbeTiaBinding extends ZalbeTiaSectionBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids without binding tags, mapped to indices 3 to 13; indices 0 to 2 are the content layout,
     * error view and loading indicator.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long pendingFlags;

    static {
        sViewsWithIds.put( ViewIds.appBarLayout, 3);
        sViewsWithIds.put( ViewIds.zalbeTiaToolbar, 4);
        sViewsWithIds.put( ViewIds.zalbeTiaTitle, 5);
        sViewsWithIds.put( ViewIds.zalbeTiaSubtitle, 6);
        sViewsWithIds.put( ViewIds.zalbeTiaRecyclerView, 7);
        sViewsWithIds.put( ViewIds.zalbeTiaDivider, 8);
        sViewsWithIds.put( ViewIds.zalbeTiaContainer, 9);
        sViewsWithIds.put( ViewIds.tabLayout, 10);
        sViewsWithIds.put( ViewIds.tabLayoutDivider, 11);
        sViewsWithIds.put( ViewIds.emptyStateContainer, 12);
        sViewsWithIds.put( ViewIds.emptyView, 13);
    }

    public ZalbeTiaBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 is the size of the mapped view array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, INCLUDES, sViewsWithIds));
    }

    private ZalbeTiaBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 observable slots. The null arguments leave three base-class view fields unset in this
        // binding.
        super(dataBindingComponent, view, 3, (RelativeLayout) objArr[0], (RelativeLayout) objArr[9], null, (EmptyView) objArr[13], (LinearLayout) objArr[12], (APIErrorViewComponent) objArr[1], (Toolbar) objArr[4], null, null, (AppBarLayout) objArr[3], (DotLoadingIndicatorView) objArr[2], (View) objArr[8], (StatefulRecyclerView) objArr[7], (TabLayout) objArr[10], (View) objArr[11], (TextView) objArr[6], (TextView) objArr[5]);
        // -1 marks every bit until invalidateAll replaces it with 16.
        this.pendingFlags = -1;
        this.contentLayout.setTag(null);
        this.errorView.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Slot 0 callback; only an _all change sets bit 1, other ids return false.
     */
    private boolean onFirstFlagChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 2, the empty observable; an _all change sets bit 4.
     */
    private boolean onThirdFlagChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 1, the expanded observable; an _all change sets bit 2.
     */
    private boolean onSecondFlagChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    /**
     * Stores the observable only: no slot registration, dirty bit or rebind.
     */
    @Override
    public void setLoading(ObservableBoolean observableBoolean) {
        this.mLoading = observableBoolean;
    }

    @Override
    public void setEmpty(ObservableBoolean observableBoolean) {
        // Registering slot 2 routes later changes of the value to onThirdFlagChanged.
        updateRegistration(2, observableBoolean);
        this.mEmpty = observableBoolean;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.empty);
        super.requestRebind();
    }

    @Override
    public void setExpanded(ObservableBoolean observableBoolean) {
        // Registering slot 1 routes later changes of the value to onSecondFlagChanged.
        updateRegistration(1, observableBoolean);
        this.mExpanded = observableBoolean;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.expanded);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int errorViewVisibility;
        int loadingIndicatorVisibility;
        boolean expanded;
        boolean empty;
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock keeps any bit set during this pass for
            // the next one.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        ObservableBoolean expandedObservable = this.mExpanded;
        ObservableBoolean emptyObservable = this.mEmpty;
        // 18 is 16|2: expanded is reread on a full pass or when it changed.
        if ((dirtyFlags & 18) != 0) {
            expanded = false;
            if (expandedObservable != null) {
                expanded = expandedObservable.get();
            }
            if ((dirtyFlags & 18) != 0) {
                if (expanded) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // Example: expanded true gives the loading indicator VISIBLE; false or a null
            // observable gives GONE.
            if (expanded) {
                loadingIndicatorVisibility = View.VISIBLE;
            } else {
                loadingIndicatorVisibility = View.GONE;
            }
        } else {
            // This value is never applied, since the visibility is set only under the same mask.
            loadingIndicatorVisibility = 0;
        }
        // 20 is 16|4: empty is reread on a full pass or when it changed; true shows the error
        // view, false or a null observable hides it with GONE.
        if ((dirtyFlags & 20) != 0) {
            empty = false;
            if (emptyObservable != null) {
                empty = emptyObservable.get();
            }
            if ((dirtyFlags & 20) != 0) {
                if (empty) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (empty) {
                errorViewVisibility = View.VISIBLE;
            } else {
                errorViewVisibility = View.GONE;
            }
        } else {
            errorViewVisibility = 0;
        }
        if ((dirtyFlags & 20) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((16 & dirtyFlags) != 0) {
            // View.setBackground exists from API 16, hence the check on the device's SDK level.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                // The color resource is converted to a drawable; this runs only on a full pass, so
                // it is set once per invalidateAll.
                this.errorView.setBackground(Converters.convertColorToDrawable(ZalbeTiaBinding.getColorFromResource(this.errorView, TripleResourceIds.errorViewBackground)));
            }
        }
        if ((dirtyFlags & 18) != 0) {
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
    }

    /**
     * Stores the section data only; executeBindings does not read it.
     */
    public void setSectionData(ZalbeTiaSectionVD zalbeTiaSectionVD) {
        this.mSection = zalbeTiaSectionVD;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone triggers every update, since masks 18 and 20 both include it.
            this.pendingFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 the first flag, 1 expanded, 2 empty.
        if (localFieldId == 0) {
            return onFirstFlagChanged((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onSecondFlagChanged((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onThirdFlagChanged((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the loading, expanded, sectionData and empty ids; any other id returns false.
        if (BindingVariables.loading == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (BindingVariables.expanded == variableId) {
            setExpanded((ObservableBoolean) variable);
        } else if (BindingVariables.sectionData == variableId) {
            setSectionData((ZalbeTiaSectionVD) variable);
        } else if (BindingVariables.empty != variableId) {
            return false;
        } else {
            setEmpty((ObservableBoolean) variable);
        }
        return true;
    }
}
