/*
 * Concrete binding for the button section that fills the title button text from
 * SpecialOfferListViewModel.getTitleButton. setViewModel registers the model in observable slot 0.
 * A whole-object change notification then comes back through onFieldChange and onChangeViewModel,
 * sets dirty bit 1 and triggers a rebind, while invalidateAll sets bit 2. executeBindings rewrites
 * the title text whenever either bit is set. The RecyclerView is only located here, not bound.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.BindingVariables;
import app.cache.ViewResources;
import specialoffer.SpecialOfferListViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TitleButtonSectionBinding extends ButtonSectionBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;
    /**
     * Bit 1 is a view model change and bit 2 a full invalidation; -1 holds until the constructor's
     * invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only the list is found by id, in slot 2; the title button is slot 1 and the root is slot
        // 0.
        sparseIntArray.put(ViewResources.specialOfferList, 2);
    }

    public TitleButtonSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    @Override // app.databinding4.ButtonSectionBinding
    public void setViewModel(SpecialOfferListViewModel specialOfferListViewModel) {
        // Moves the change listener from any previous model to this one, so the old model's
        // notifications stop causing rebinds.
        updateRegistration(0, specialOfferListViewModel);
        this.viewModel = specialOfferListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.specialOfferViewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpecialOfferListViewModel specialOfferListViewModel = this.viewModel;
        String titleButtonText = null;
        // Mask 3 covers both bits. For example, a model notification with fieldId all sets bit 1,
        // and 1 & 3 = 1, so the text is read again.
        long viewModelDirty = dirty & 3;
        if (viewModelDirty != 0 && specialOfferListViewModel != null) {
            titleButtonText = specialOfferListViewModel.getTitleButton();
        }
        // This runs even when the model is null, writing null text into the button.
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.titleButton, titleButtonText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the only registered field, so any other id is ignored.
        return onChangeViewModel((SpecialOfferListViewModel) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.specialOfferViewModel != variableId) {
            return false;
        }
        setViewModel((SpecialOfferListViewModel) variable);
        return true;
    }

    private TitleButtonSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that updateRegistration(0, ...)
        // uses.
        super(bindingComponent, root, 1, (TextView) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[2]);
        this.titleButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(SpecialOfferListViewModel specialOfferListViewModel, int fieldId) {
        // Only the whole-object notification id marks the binding dirty; a change to a single
        // named property returns false and causes no rebind.
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Returning true tells ViewDataBinding to request a rebind.
        return true;
    }
}
