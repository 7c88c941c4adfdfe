/*
 * Extends ReportAdBinding2, from which it takes the titleText, container and reportAd fields.
 * setReportAd, also reached through setVariable with BindingVariables.viewModel, registers the
 * CybeVexViewModel, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock, then writes the label, which is null when no view model is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.BindingVariables;
import app.security.CybeVexViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds a CybeVexViewModel's button label into titleText inside the container.
 */
@Instrumented
public class TextConstraintBinding extends ReportAdBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    /**
     * 0x1 marks the view model and 0x2 a full rebind; the constructor's invalidateAll replaces -1
     * with 2.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        // No id lookups: both views come from the two mapped slots, 0 container and 1 titleText.
        viewIds = null;
    }

    public TextConstraintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private TextConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, holding the view model registered in setReportAd.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((CybeVexViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(CybeVexViewModel ViewModel, int fieldId) {
        // Only a notification for all properties marks the binding dirty; other property ids
        // return false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReportAd( CybeVexViewModel ReportAd) {
        // Puts the CybeVexViewModel in slot 0 so its whole-object notifications reach
        // onFieldChange.
        updateRegistration(0, ReportAd);
        this.reportAd = ReportAd;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies the viewModel id, the same id setVariable accepts for this binding.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while writing sets bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String reportAdButtonLabel = null;
        app.security.CybeVexViewModel reportAd = this.reportAd;

        // Either bit rereads getButtonLabel(); with a null reportAd the label text stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (reportAd != null) {
                // read reportAd.buttonLabel
                reportAdButtonLabel = reportAd.getButtonLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reportAdButtonLabel);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false.
        if (BindingVariables.viewModel == variableId) {
            setReportAd( (CybeVexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
