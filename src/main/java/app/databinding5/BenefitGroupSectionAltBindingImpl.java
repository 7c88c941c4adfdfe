/*
 * Binds one benefit-group section to a BenefitGroupViewComponent. setSectionData and setListener
 * each store their value, set a dirty bit and request a rebind. executeBindings later hands both
 * current values to BenefitGroupBinding.bindData in one call. The long dirtyFlags is the shared
 * state and is guarded by synchronized (this): bit 1 is the section, bit 2 the listener and bit 4
 * a full invalidation. The constructor runs invalidateAll, so the first pass binds even if no
 * setter is ever called.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.bravotra.BenefitGroupBinding;
import app.jalvoria.BindingVariables;
import au.com.sollatra.myaccountmodule.ui.bravotra.BenefitItemListener;
import au.com.sollatra.myaccountmodule.ui.bravotra.model.BenefitGroupSectionViewData;
import au.com.sollatra.myaccountmodule.ui.bravotra.viewcomponent.BenefitGroupViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class BenefitGroupSectionAltBindingImpl extends BenefitGroupSectionBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
     */
    private long dirtyFlags = -1L;
    private final BenefitGroupViewComponent viewComponent;

    public BenefitGroupSectionAltBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the layout's bound views into a one-slot array; includedLayouts and
        // viewIdMap are null because no views are included or looked up by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedLayouts, viewIdMap));
    }

    private BenefitGroupSectionAltBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] bindings) {
        super(bindingComponent, view, 0);
        // Slot 0 is the only bound view, and clearing its tag removes the binding tag the layout
        // used for mapping.
        this.viewComponent = (BenefitGroupViewComponent) bindings[0];
        this.viewComponent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setSectionData(@Nullable BenefitGroupSectionViewData benefitGroupSectionViewData) {
        this.sectionData = benefitGroupSectionViewData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.benefitGroupSection);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable BenefitItemListener benefitItemListener) {
        this.listener = benefitItemListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh
            // bit and gets its own pass. Example: setSectionData then setListener before a pass
            // leave 4 | 1 | 2 = 7, and bindData runs once with both values.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BenefitGroupSectionViewData viewData = this.sectionData;
        BenefitItemListener listener = this.listener;
        if ((dirtyFlags & 7) != 0) {
            BenefitGroupBinding.bindData(this.viewComponent, viewData, listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id that matches neither variable returns false with nothing stored; a value of the
        // wrong type throws ClassCastException from the cast.
        if (BindingVariables.benefitGroupSection == variableId) {
            setSectionData((BenefitGroupSectionViewData) variable);
            return true;
        } else if (BindingVariables.listener != variableId) {
            return false;
        } else {
            setListener((BenefitItemListener) variable);
            return true;
        }
    }
}
