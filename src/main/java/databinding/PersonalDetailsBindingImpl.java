/*
 * Builds the secondary action row's binding. mapBindings fills three slots from the id map, and
 * the constructor hands the two buttons to the parent and requests a first pass. setViewModel
 * stores the model, raises its dirty bit and schedules a rebind. executeBindings only clears the
 * bits, and no include or observed field adds further work.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.BindingVariables;
import app.ui.dialog.LoginViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding of membership_profile_personal_details: the reset and first-step buttons, found by id,
 * and the LoginViewModel they act for.
 */
@Instrumented
public class PersonalDetailsBindingImpl extends MembershipProfilePersonalDetailsBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. The ids fill slots 1 and 2, which the constructor reads as
        // resetButton and firstStepButton.
        sViewsWithIds.put(R.id.resetButton, 1);
        sViewsWithIds.put(R.id.firstStepButton, 2);
    }

    // 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public PersonalDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PersonalDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x2 set, so hasPendingBindings reports true until the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flags matter; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        // Schedules executeBindings, which clears the 0x1 bit along with any other.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds no expressions: the screen sets its views up itself.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
