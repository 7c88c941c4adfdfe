/*
 * Shows a garage vehicle's title and save-button label, and toggles a loading view and a divider
 * from two ObservableBoolean flags. Setters and observable callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears the mask under the lock, then rewrites
 * only the views whose bits are set. Bit 0x1 stands for visible, 0x2 for loading, 0x4 for vehicle
 * and 0x8 for a full invalidate, so the masks 0x9, 0xA and 0xC each pair one input with the
 * invalidate bit. Every read and write of dirtyFlags is synchronized on this.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.button.ProgressButton;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GarageVehicleDetailBinding extends GarageDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 5, 6 and 7 of the array that mapBindings fills; the constructor also
     * reads slots 0 to 4.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Pending-change mask that executeBindings reads and clears; the setters, the two observable
     * callbacks and invalidateAll fix what each bit means.
     */
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.appBar, 5);
        viewsWithIds.put(ViewIds.content, 6);
        viewsWithIds.put(ViewIds.errorView, 7);
    }

    public GarageVehicleDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // 8 is the array length, covering slots 0 to 7, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private GarageVehicleDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 2 declares two observed local fields, visible in slot 0 and loading in slot 1; the
        // null fills the base view slot that this layout has no view for.
        super(bindingComponent, root, 2, (AppBarLayout) array[5], (LinearLayout) array[6], (DotLoadingIndicatorView) array[4], (APIErrorViewComponent) array[7],
                null, (RelativeLayout) array[0], (Toolbar) array[1], (ProgressButton) array[3], (LinearLayout) array[2]);
        // Starts with every bit set, but invalidateAll below replaces the whole mask with 8 before
        // any binding runs.
        this.dirtyFlags = -1L;
        this.loadingView.setTag((Object) null);
        this.container.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.saveButton.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.setRootTag(root);
        // Queues the first pass, so every view gets its value even before any setter is called.
        this.invalidateAll();
    }

    /**
     * Marks bit 0x1 and returns true to ask for a rebind only for the _all field id; any other id
     * changes nothing and returns false.
     */
    private boolean onFirstObservableChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onSecondObservableChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisible(final ObservableBoolean visible) {
        // Moves the listener in local slot 0 to the new observable, so later set calls on it
        // arrive at onFieldChange case 0.
        this.updateRegistration(0, visible);
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.visible);
        super.requestRebind();
    }

    @Override
    public void setLoading(final ObservableBoolean loading) {
        this.updateRegistration(1, loading);
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that lands during this pass
        // sets fresh bits and is bound on the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GarageVehicleViewData vehicle = this.vehicle;
        final ObservableBoolean visible = this.visible;
        final ObservableBoolean loading = this.loading;
        String toolbarTitle = null;
        String buttonTitle = null;
        // Runs for setVehicle (0x4) or an invalidate (0x8). A null vehicle or a null save button
        // leaves the titles null, which clears the toolbar title and the button text below.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            MyAccountButtonViewData button = null;
            if (vehicle != null) {
                button = vehicle.getSaveChangeButton();
                toolbarTitle = vehicle.getTitle();
            }
            if (button != null) {
                buttonTitle = button.getTitle();
            }
        }
        int loaderVisibility = 0;
        int contentVisibility = 0;
        // A null visible observable counts as false, which leaves the divider shown.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            boolean isVisible = false;
            if (visible != null) {
                isVisible = visible.get();
            }
            if ((dirtyFlags & 0x9L) != 0x0L) {
                long flag;
                if (isVisible) {
                    flag = 128L;
                } else {
                    flag = 64L;
                }
                dirtyFlags |= flag;
            }
            // The flag is inverted: visible true gives View.GONE for the divider, and false gives
            // View.VISIBLE.
            if (isVisible) {
                contentVisibility = View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        }
        // Loading is not inverted: true shows the loading view, while false or a null observable
        // hides it.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            boolean isLoading = false;
            if (loading != null) {
                isLoading = loading.get();
            }
            if ((dirtyFlags & 0xAL) != 0x0L) {
                long flag;
                if (isLoading) {
                    flag = 32L;
                } else {
                    flag = 16L;
                }
                dirtyFlags |= flag;
            }
            if (isLoading) {
                loaderVisibility = View.VISIBLE;
            } else {
                loaderVisibility = View.GONE;
            }
        }
        // Each view is written only when its own mask matches. A lone setLoading call sets 0x2, so
        // only the loading view is touched.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            this.loadingView.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.toolbar.setTitle((CharSequence) toolbarTitle);
            TextViewBindingAdapter.setText(this.saveButton, buttonTitle);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            this.divider.setVisibility(contentVisibility);
        }
    }

    @Override
    public void setVehicle(final GarageVehicleViewData vehicle) {
        // vehicle gets no updateRegistration, so changes inside the same object show only after
        // another setVehicle call.
        this.vehicle = vehicle;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BindingVariables.vehicle);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops other pending bits; 8 is part of all three
            // masks, so the next pass rewrites every bound view anyway.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The ids match the updateRegistration slots: 0 for visible and 1 for loading.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onFirstObservableChanged((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onSecondObservableChanged((ObservableBoolean) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // A value of the wrong type throws ClassCastException at the cast; an unrecognised id
        // returns false and changes nothing.
        if (BindingVariables.vehicle == variableId) {
            this.setVehicle((GarageVehicleViewData) variable);
            return true;
        }
        if (BindingVariables.loading == variableId) {
            this.setLoading((ObservableBoolean) variable);
            return true;
        }
        if (BindingVariables.visible == variableId) {
            this.setVisible((ObservableBoolean) variable);
            return true;
        }
        return false;
    }
}
