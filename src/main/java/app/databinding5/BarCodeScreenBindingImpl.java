/*
 * Drives the visibility of a bar code screen's loader, error view and inner root layout from two
 * ObservableBoolean variables. On a full refresh it also paints the error view's background from a
 * color resource. Each setter saves its observable, registers it in listener slot 0 or 1 and marks
 * dirty bit 1 or 2. Later changes of the observables come back through onFieldChange to the flag
 * handlers, which mark the same bits, and invalidateAll marks bit 4. executeBindings takes and
 * clears the bits under the lock, works out the three visibilities and updates only the views
 * whose bits are dirty.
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
import androidx.databinding.adapters.Converters;

import app.jalvoria.BindingVariables;
import app.jalvoria.ColorIds;
import app.jalvoria.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeDescriptionViewComponent;
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeFooterViewComponent;
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeForScanViewComponent;
import au.com.sollatra.myaccountmodule.ui.colesexpress.ColesExpressViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class BarCodeScreenBindingImpl extends BarCodeScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five id-mapped views at slots 4 to 8. No divider is mapped, and null is passed in its place
     * to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(ViewIds.barCodeImage, 4);
        sViewsWithIds.put(ViewIds.barCodeForScan, 5);
        sViewsWithIds.put(ViewIds.colesExpress, 6);
        sViewsWithIds.put(ViewIds.barCodeDescription, 7);
        sViewsWithIds.put(ViewIds.barCodeFooter, 8);
    }
    
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public BarCodeScreenBindingImpl(DataBindingComponent component, @NonNull View view) {
        // 9 slots in the bindings array: four tagged views at 0 to 3 and the five mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private BarCodeScreenBindingImpl(DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Slot 0 is passed up as content and slot 1 is kept locally as rootLayout. The last
        // argument is null because this layout has no divider view.
        super(component, view, 2, (ImageView) bindings[4], (BarCodeDescriptionViewComponent) bindings[7], (BarCodeFooterViewComponent) bindings[8], (BarCodeForScanViewComponent) bindings[5], (DotLoadingIndicatorView) bindings[2], (ColesExpressViewComponent) bindings[6], (RelativeLayout) bindings[0], (APIErrorViewComponent) bindings[3], null);
        this.loader.setTag((Object) null);
        this.content.setTag((Object) null);
        this.errorView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Queues the first full binding, which also applies the error view background.
        invalidateAll();
    }

    /**
     * Returns true, asking for a rebind, only for a change reported under the _all id. The bit it
     * sets is the same one setLoading sets.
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
     * Counterpart for slot 1, setting the bit that setEnabled sets.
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
        // Slot 0 must match case 0 in onFieldChange so that changes of this observable land in
        // onFirstFlagChanged.
        updateRegistration(0, loading);
        enabled = loading;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable ObservableBoolean bool) {
        // Registers slot 1 and stores the observable in the field named loading, which
        // executeBindings reads for bit 2.
        updateRegistration(1, bool);
        loading = bool;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.enabled);
        super.requestRebind();
    }

    /**
     * Example with bit 2 dirty, the setEnabled observable true and the setLoading observable
     * false: the loader becomes VISIBLE, the error view is untouched, and the root layout is set
     * GONE because loading is true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean enabled = false;
        boolean loading = false;
        int loaderVisibilityInt = 0;
        int errorVisibilityInt = 0;
        int rootVisibilityInt = 0;
        synchronized (this) {
            // Reading and zeroing in one synchronized step means a setter running meanwhile leaves
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean loadingObservable = this.enabled;
        ObservableBoolean enabledObservable = this.loading;
        // Either observable may be null, and a null one counts as false.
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
                    dirtyFlags |= 128L;
                }
            }
            int visibility = 0;
            if ((5L & dirtyFlags) != 0L) {
                if (!enabled) {
                    visibility = View.GONE;
                }
            }
            errorVisibilityInt = visibility;
        }
        // The loader follows only the setEnabled observable: VISIBLE when true, GONE when false or
        // null.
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
        // Bit 128 is set above when enabled is false. If only bit 1 was dirty, the loader block
        // was skipped, so the second value is fetched here for the root visibility.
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
            // Combines both values: enabled true forces loading true without needing the second
            // observable.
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
        if ((6L & dirtyFlags) != 0L) {
            this.loader.setVisibility(loaderVisibilityInt);
        }
        if ((5L & dirtyFlags) != 0L) {
            this.errorView.setVisibility(errorVisibilityInt);
        }
        // Runs only on a full invalidation, since the color resource does not depend on either
        // observable. The SDK check guards View.setBackground, which needs API 16.
        if ((dirtyFlags & 4L) != 0L && getBuildSdkInt() >= 16) {
            View view = this.errorView;
            view.setBackground(Converters.convertColorToDrawable(getColorFromResource(this.errorView, ColorIds.errorViewBackground)));
        }
        // The root layout is updated last, after the loader, the error view and its background.
        if ((7L & dirtyFlags) != 0L) {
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
            // Bit 4 alone makes every block in executeBindings run, including the background step.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Any slot other than 0 or 1 is ignored and asks for no rebind.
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
        // The cast makes a value of the wrong type throw ClassCastException; unknown ids return
        // false.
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
