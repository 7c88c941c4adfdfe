/*
 * Binds the enquiry form dialog layout to an EnquiryFormDialogViewModel and switches between a
 * loading indicator and the form's recycler view according to the model's isLoading observable.
 * setViewModel and the two change callbacks only set bits in pendingFlags under the instance lock
 * and ask for a rebind. executeBindings later takes and clears those bits in one step and applies
 * the visibility. Bit 1 means the isLoading observable changed, bit 2 the view model changed and
 * bit 4 a full invalidation, so mask 7 covers all three; observable slot 0 holds isLoading and
 * slot 1 the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.BindingVariables;
import app.resources2.ViewIds;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class EnquiryFormDialogBinding2 extends EnquiryFormDialogBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps ids of views that carry no binding tag to their index in the array from mapBindings;
     * indices 0 to 2 are the root, recycler view and indicator, which the constructor reads
     * directly.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Read and written only inside synchronized(this), so a set bit is never lost between a setter
     * and executeBindings.
     */
    private long pendingFlags;
    private final RelativeLayout rootLayout;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.enquiryDialogTitle, 3);
        sViewsWithIds.put(ViewIds.enquiryDialogHeader, 4);
        sViewsWithIds.put(ViewIds.enquiryDialogHeaderTitle, 5);
        sViewsWithIds.put(ViewIds.enquiryDialogHeaderSubtitle, 6);
    }

    public EnquiryFormDialogBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns an array of 7 views, indexed as in sViewsWithIds and the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, sViewsWithIds));
    }

    private EnquiryFormDialogBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable slots, isLoading and the view model. Indices: 0 root,
        // 1 recycler, 2 indicator, 3 title, 4 header, 5 header title, 6 header subtitle.
        super(dataBindingComponent, view, 2, (DotLoadingIndicatorView) objArr[2], (RecyclerView) objArr[1], (ConstraintLayout) objArr[4], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[3]);
        // -1 sets every bit; invalidateAll below replaces it with the full-invalidation bit 4.
        this.pendingFlags = -1;
        this.enquiryFormLoadingIndicatorView.setTag(null);
        this.enquiryFormRecyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only the whole-object notification (_all) marks the loading state dirty; any other field id
     * returns false, which asks for no rebind.
     */
    private boolean onLoadingChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    private boolean onModelChanged(EnquiryFormDialogViewModel enquiryFormDialogViewModel, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(EnquiryFormDialogViewModel enquiryFormDialogViewModel) {
        // Registering the new model in slot 1 routes its _all changes to onModelChanged.
        updateRegistration(1, enquiryFormDialogViewModel);
        this.mViewModel = enquiryFormDialogViewModel;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.enquiryViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int i;
        int i2;
        int i3;
        ObservableBoolean isLoading;
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a bit set while this pass runs stays for
            // the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        BaseViewModel viewModel2 = this.mViewModel;
        // Runs for any of bits 1, 2 or 4; with none set, no view is touched.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel2 != null) {
                // isLoading is read from the current model on each pass, and a null model gives a
                // null observable.
                isLoading = viewModel2.isLoading();
            } else {
                isLoading = null;
            }
            // Re-registering slot 0 follows the current model's observable, so a model swap moves
            // the listener with it.
            updateRegistration(0, isLoading);
            // A missing model or observable counts as not loading.
            boolean loading = false;
            if (isLoading != null) {
                loading = isLoading.get();
            }
            if ((dirtyFlags & 7) != 0) {
                if (loading) {
                    dirtyFlags |= 80;
                } else {
                    dirtyFlags |= 40;
                }
            }
            // Example: loading true gives the indicator VISIBLE and the recycler INVISIBLE, which
            // keeps its place in the layout; loading false gives the indicator GONE and the
            // recycler VISIBLE.
            i3 = View.GONE;
            if (loading) {
                i2 = View.INVISIBLE;
            } else {
                i2 = View.VISIBLE;
            }
            if (loading) {
                i3 = View.VISIBLE;
            }
            // i ends as the indicator's visibility and i3 is reused for the recycler's.
            i = i3;
            i3 = i2;
        } else {
            i3 = 0;
            i = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.enquiryFormLoadingIndicatorView.setVisibility(i);
            this.enquiryFormRecyclerView.setVisibility(i3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including those left from the initial -1, counts as pending.
            if (this.pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 4 alone already passes the mask 7 check and
            // rebinds both views.
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isLoading observable and slot 1 the view model, as registered in
        // executeBindings and setViewModel.
        if (localFieldId == 0) {
            return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onModelChanged((EnquiryFormDialogViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the enquiryViewModel id is accepted; any other id returns false without storing
        // anything.
        if (variableId != BindingVariables.enquiryViewModel) {
            return false;
        }
        setViewModel((EnquiryFormDialogViewModel) variable);
        return true;
    }
}
