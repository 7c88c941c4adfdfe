/*
 * Binds a garage vehicle's title and save-button label onto a toolbar and button, and drives an
 * error view, a divider and a bottom loader from two ObservableBoolean flags. Setters and the
 * observable callbacks mark bits in dirtyFlags (0x1 visible, 0x2 loading, 0x4 vehicle, 0x8
 * invalidate) and request a rebind. executeBindings takes and clears that mask under the lock,
 * then recomputes only the groups whose mask (0x9, 0xA or 0xC) matches. One read of the visible
 * flag shows the error view and hides the divider, so the two change in the same pass.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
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
public class GarageVehicleScrollBinding extends GarageDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Only appBar and content are mapped by id, to slots 6 and 7 of the 8-slot array; the
        // constructor reads every slot from 0 to 7.
        viewsWithIds.put(ViewIds.appBar, 6);
        viewsWithIds.put(ViewIds.content, 7);
    }

    public GarageVehicleScrollBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private GarageVehicleScrollBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Here the DotLoadingIndicatorView fills the bottomLoader slot and the loadingView slot
        // gets null, so setLoading drives bottomLoader; 2 local fields cover visible (0) and
        // loading (1).
        super(bindingComponent, root, 2, (AppBarLayout) array[6], (LinearLayout) array[7], null, (APIErrorViewComponent) array[5],
                (DotLoadingIndicatorView) array[4], (RelativeLayout) array[0], (Toolbar) array[1], (ProgressButton) array[3], (LinearLayout) array[2]);
        this.dirtyFlags = -1L;
        this.errorView.setTag((Object) null);
        this.bottomLoader.setTag((Object) null);
        this.container.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.saveButton.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the all-ones mask set above with the single invalidate bit 8 and queues the
        // first pass.
        this.invalidateAll();
    }

    /**
     * Only the _all field id marks bit 0x1. Other ids leave the flags alone and return false.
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

    /**
     * Follows the same rule as onFirstObservableChanged, but for loading, and marks bit 0x2.
     */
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
        // Slot 0 must match case 0 in onFieldChange; registering under another slot would send
        // this flag's changes to the loading handler.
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
        // Listens to the new loading observable in slot 1; the observable registered there before
        // is dropped from that slot.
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
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and zeroed in one locked step, so bits set by another thread
            // during the pass wait for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GarageVehicleViewData vehicle = this.vehicle;
        final ObservableBoolean visible = this.visible;
        final ObservableBoolean loading = this.loading;
        String toolbarTitle = null;
        String buttonTitle = null;
        // A vehicle change or an invalidate rereads both titles. A null vehicle, or a vehicle
        // whose save button is null, binds null text.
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
        int errorVisibility = 0;
        int contentVisibility = 0;
        int loaderVisibility = 0;
        // Both visibility values come from one read of visible. For true, the error view is
        // VISIBLE and the divider GONE; for false or a null observable, the error view is GONE and
        // the divider VISIBLE.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            boolean isVisible = false;
            if (visible != null) {
                isVisible = visible.get();
            }
            if ((dirtyFlags & 0x9L) != 0x0L) {
                long flag;
                if (isVisible) {
                    flag = 544L;
                } else {
                    flag = 272L;
                }
                dirtyFlags |= flag;
            }
            if (isVisible) {
                errorVisibility = View.VISIBLE;
            } else {
                errorVisibility = View.GONE;
            }
            if (isVisible) {
                contentVisibility = View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        }
        // Loading true shows the bottom loader; false or a null observable hides it.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            boolean isLoading = false;
            if (loading != null) {
                isLoading = loading.get();
            }
            if ((dirtyFlags & 0xAL) != 0x0L) {
                long flag;
                if (isLoading) {
                    flag = 128L;
                } else {
                    flag = 64L;
                }
                dirtyFlags |= flag;
            }
            if (isLoading) {
                loaderVisibility = View.VISIBLE;
            } else {
                loaderVisibility = View.GONE;
            }
        }
        // The error view and the divider share the 0x9 mask, so they are always written together
        // and stay opposite each other.
        if ((0x9L & dirtyFlags) != 0x0L) {
            this.errorView.setVisibility(errorVisibility);
            ((View) this.divider).setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            this.bottomLoader.setVisibility(loaderVisibility);
        }
        // Each group reads only values computed above and writes its own views, so the order of
        // these three blocks does not change the result.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.toolbar.setTitle((CharSequence) toolbarTitle);
            TextViewBindingAdapter.setText(this.saveButton, buttonTitle);
        }
    }

    @Override
    public void setVehicle(final GarageVehicleViewData vehicle) {
        // vehicle is not registered for change events, so edits inside the same vehicle need a
        // fresh setVehicle call to show.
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
            // Writing 8 instead of OR-ing still triggers every group, since 8 sits in 0x9, 0xA and
            // 0xC.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Routes events by the slot used in updateRegistration; unknown slots return false, which
        // means no rebind.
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
        // Checks vehicle, then loading, then visible; a value of the wrong type fails at the cast
        // with ClassCastException.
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
