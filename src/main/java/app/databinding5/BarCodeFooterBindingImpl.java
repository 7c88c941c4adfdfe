/*
 * Keeps the footer's logo views in step with a BarCodeFooterSectionViewData. setSectionData stores
 * the section, marks it dirty and requests a rebind. executeBindings then reads the logo list and
 * hands it, with the LinearLayout, to BindingAdapters.addFooterLogos. No observable is registered,
 * so changes made inside the section only show after setSectionData or invalidateAll runs again.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.jalvoria.BindingVariables;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class BarCodeFooterBindingImpl extends BarCodeFooterBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout root4;

    public BarCodeFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view ids are listed, so mapBindings fills both slots of the two-slot array from
        // binding tags. Slot 0 is the outer RelativeLayout and slot 1 is the logo container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BarCodeFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
        );
        this.root.setTag(null);
        this.root4 = (android.widget.RelativeLayout) bindings[0];
        this.root4.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit and schedules the first bind. The footer adapter
        // therefore runs once even if no section is ever set, and in that case it gets a null
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.sectionData == variableId) {
            setSectionData((au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSectionData(@Nullable au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData SectionData) {
        this.mBindingData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.sectionData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0, so nothing is registered that could
        // report a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock. A setter that runs during binding then
            // sets fresh bits and schedules another pass instead of having its change lost.
            mDirtyFlags = 0;
        }
        // field initialisation
        au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData sectionData = mBindingData;
        java.util.List sectionDataLogos = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read sectionData.logos
            sectionDataLogos = (sectionData != null) ? sectionData.getLogos() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.addFooterLogos(this.root, sectionDataLogos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
