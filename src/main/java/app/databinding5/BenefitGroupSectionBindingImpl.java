/*
 * Connects a BenefitGroupSectionViewData and a BenefitItemListener to the layout's
 * BenefitGroupViewComponent. Each setter records its value, marks a bit in dirtyFlags under the
 * object's lock, notifies observers of the property and schedules a rebind. executeBindings then
 * takes and clears the bits and, if any of bits 1, 2 or 4 is set, passes both values to
 * BenefitGroupBinding.bindData. invalidateAll is run from the private constructor and sets bit 4,
 * so the first pass binds.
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
public class BenefitGroupSectionBindingImpl extends BenefitGroupSectionBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    private final BenefitGroupViewComponent viewComponent;
    /**
     * All bits are set until the constructor's invalidateAll overwrites the value with 4, so
     * hasPendingBindings reports true from the start.
     */
    private long dirtyFlags = -1L;

    public BenefitGroupSectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 1, includedLayouts, viewIdMap));
    }
    
    public void setSectionData(@Nullable BenefitGroupSectionViewData section) {
        this.sectionData = section;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BindingVariables.benefitGroupSection);

        // Only schedules the pass; bindData runs later in executeBindings, so setter calls made
        // before the pass runs are bound together.
        super.requestRebind();
    }
    
    public void setListener(@Nullable BenefitItemListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    protected void executeBindings() {
        long localFieldFlags;
        synchronized (this) {
            localFieldFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BenefitGroupSectionViewData section = this.sectionData;
        BenefitItemListener listener = this.listener;

        // Mask 7 covers the section, listener and invalidation bits. Example: a lone setListener
        // since the last pass gives 2 & 7 = 2, so bindData still gets the current section along
        // with the new listener.
        if ((localFieldFlags & 7L) != 0L) {
            BenefitGroupBinding.bindData(this.viewComponent, section, listener);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.benefitGroupSection == variableId) {
            setSectionData((BenefitGroupSectionViewData) variable);
            return true;
        }
        if (BindingVariables.listener == variableId) {
            setListener((BenefitItemListener) variable);
            return true;
        }
        return false;
    }

    /**
     * Receives the one-slot array from mapBindings. Slot 0 is the view component, and its binding
     * tag is cleared before the root is tagged with this binding.
     */
    private BenefitGroupSectionBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View rootView,
            @Nullable Object[] objects) {
        super(bindingComponent, rootView, 0);
        
        this.viewComponent = (BenefitGroupViewComponent) objects[0];
        this.viewComponent.setTag(null);

        this.setRootTag(rootView);
        this.invalidateAll();
    }

}
