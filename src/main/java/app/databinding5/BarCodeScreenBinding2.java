/*
 * Binds two ObservableBoolean variables to the visibility of a bar code screen's loader, error
 * view and inner root layout. Each setter stores its observable, registers it in listener slot 0
 * or 1 and marks a dirty bit. onFieldChange routes later changes of those observables to the
 * matching flag handler, which marks the same bit. executeBindings then takes and clears the dirty
 * bits under the lock, reads the observables and sets only the views whose inputs changed. Bit 1
 * stands for the observable given to setLoading, bit 2 for the one given to setEnabled and bit 4
 * for a full invalidation.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeDescriptionViewComponent;
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeFooterViewComponent;
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeForScanViewComponent;
import au.com.sollatra.myaccountmodule.ui.colesexpress.ColesExpressViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class BarCodeScreenBinding2 extends BarCodeScreenBinding 
{
    /**
     * No included layouts, so mapBindings resolves only tagged views and the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 3 are taken by views found through
     * binding tags, so these start at 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(ViewIds.barCodeImage, 4);
        sViewsWithIds.put(ViewIds.barCodeForScan, 5);
        sViewsWithIds.put(ViewIds.divider, 6);
        sViewsWithIds.put(ViewIds.colesExpress, 7);
        sViewsWithIds.put(ViewIds.barCodeDescription, 8);
        sViewsWithIds.put(ViewIds.barCodeFooter, 9);
    }
    
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 4.
     * executeBindings swaps it to 0, and hasPendingBindings reports any nonzero value.
     */
    private long dirtyFlags = -1L;

    public BarCodeScreenBinding2(DataBindingComponent component, @NonNull View view) {
        // 10 is the size of the bindings array: four tagged views plus six id-mapped ones.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }
    
    private BarCodeScreenBinding2(DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // The 2 is the number of observable listener slots, used by setLoading (slot 0) and
        // setEnabled (slot 1). bindings[1] is not passed up; it is kept in rootLayout for the
        // visibility binding.
        super(component, view, 2, (ImageView) bindings[4], (BarCodeDescriptionViewComponent) bindings[8], (BarCodeFooterViewComponent) bindings[9], (BarCodeForScanViewComponent) bindings[5], (DotLoadingIndicatorView) bindings[2], (ColesExpressViewComponent) bindings[7], (RelativeLayout) bindings[0], (APIErrorViewComponent) bindings[3], (View) bindings[6]);
        // Clears the tags that mapBindings used to find these views.
        this.loader.setTag(null);
        this.content.setTag(null);
        this.errorView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(view);
        // Marks bit 4 so the first executeBindings sets all three visibilities.
        invalidateAll();
    }
    
    /**
     * Reached through onFieldChange when the slot 0 observable changes. Only a change reported
     * under the _all id marks bit 1 and returns true, which asks the base class for a rebind; any
     * other id returns false and asks for none.
     */
    private boolean onFirstFlagChanged(ObservableBoolean flag, int propertyId) {
        if (propertyId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Counterpart of onFirstFlagChanged for the slot 1 observable, marking bit 2.
     */
    private boolean onSecondFlagChanged(ObservableBoolean flag, int propertyId) {
        if (propertyId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean loading) {
        // Points the slot 0 change listener at the new observable, so its later set() calls reach
        // onFirstFlagChanged.
        updateRegistration(0, loading);
        // The observable is kept in the field named enabled, which executeBindings reads as the
        // input for bit 1.
        enabled = loading;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable ObservableBoolean bool) {
        // Slot 1 listener; the value goes into the field named loading, which is read for bit 2.
        updateRegistration(1, bool);
        loading = bool;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.enabled);
        super.requestRebind();
    }

    /**
     * Example with the setLoading observable true and only bit 1 dirty: enabled becomes true, the
     * error view is set VISIBLE, the loader is left alone and the root layout is set GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean loading = false;
        boolean enabled = false;
        int loaderVisibilityInt = 0;
        int errorVisibilityInt = 0;
        int rootVisibilityInt = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean loadingObservable = this.enabled;
        ObservableBoolean enabledObservable = this.loading;
        // A null observable leaves enabled false. A full invalidation with no variables set
        // therefore hides the error view and the loader and shows the root layout.
        if ((7L & dirtyFlags) != 0L) {
            if (loadingObservable != null) {
                enabled = loadingObservable.get();
            }
            if ((5L & dirtyFlags) != 0L) {
                dirtyFlags |= enabled ? 64L : 32L;
            }
            if ((7L & dirtyFlags) != 0L) {
                if (enabled) {
                    dirtyFlags |= 256L;
                } else {
                    // Bit 128 records that enabled came out false; the block after the loader
                    // block uses it to fetch the second value.
                    dirtyFlags |= 128L;
                }
            }
            int visibility = 0;
            // The error view depends only on bits 1 and 4: it is VISIBLE (0) when the setLoading
            // observable is true, otherwise GONE.
            if ((5L & dirtyFlags) != 0L) {
                if (!enabled) {
                    visibility = View.GONE;
                }
            }
            errorVisibilityInt = visibility;
        }
        // Bits 2 and 4 read the setEnabled observable; the loader is VISIBLE only when it is true.
        if ((6L & dirtyFlags) != 0L) {
            if (enabledObservable != null) {
                loading = enabledObservable.get();
            }
            if ((6L & dirtyFlags) != 0L) {
                if (loading) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            loaderVisibilityInt = View.GONE;
            if (loading) {
                loaderVisibilityInt = View.VISIBLE;
            }
        }
        // When only bit 1 is dirty, the block above is skipped and loading would stay false. With
        // enabled false, the value is read here so that the root layout's visibility still takes
        // the second flag into account.
        if ((128L & dirtyFlags) != 0L) {
            if (enabledObservable != null) {
                loading = enabledObservable.get();
            }
            if ((6L & dirtyFlags) != 0L) {
                if (loading) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        }
        // the root layout is hidden whenever either flag is set
        if ((7L & dirtyFlags) != 0L) {
            // If enabled is true, the second value does not matter. For example, enabled false and
            // the second observable true still yields GONE, because of the read above.
            if (enabled) {
                loading = true;
            }
            if ((7L & dirtyFlags) != 0L) {
                if (loading) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (loading) {
                rootVisibilityInt = View.GONE;
            }
        }
        // Each view is set only when one of its input bits is dirty, so an unchanged view keeps
        // its current visibility.
        if ((6L & dirtyFlags) != 0L) {
            this.loader.setVisibility(loaderVisibilityInt);
        }
        if ((5L & dirtyFlags) != 0L) {
            this.errorView.setVisibility(errorVisibilityInt);
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.rootLayout.setVisibility(rootVisibilityInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since bit 4 alone makes every block above run.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in the setters; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Returns true only for the two known variable ids. The cast means a value that is not an
        // ObservableBoolean throws ClassCastException.
        if (BindingVariables.loading == variableId) {
            setLoading((ObservableBoolean) value);
            return true;
        }
        if (BindingVariables.enabled == variableId) {
            setEnabled((ObservableBoolean) value);
            return true;
        }
        return false;
    }

}
